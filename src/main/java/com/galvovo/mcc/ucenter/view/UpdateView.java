/*
 * UpdateView downloads an APK with OkHttp on a new thread into the app's external Downloads
 * folder, and shows progress in a modal ProgressDialog. Any exception thrown while downloading
 * goes to onFailed. A finished download goes to onComplete, which opens the installer. Every
 * dialog update and listener call is posted to the UI thread through runOnUiThread.
 * downloadNewVersionApk creates the dialog before the thread starts, so the later UI callbacks
 * always find it set.
 */
package com.galvovo.mcc.ucenter.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本apk：显示下载进度，下载完成后打开安装界面
 */
public class UpdateView {

    private Activity activity;
    private ProgressDialog progressDialog;
    private UpdateListener updateListener;

    public UpdateView(Activity activity) {
        this.activity = activity;
    }

    public void setUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    /**
     * 后台线程下载，结果在主线程回调
     */
    public void downloadNewVersionApk(final String url, final String fileName) {
        // The dialog cannot be dismissed by the user, and its max of 100 lets progress be set
        // directly as a percent.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // execute() below blocks until the response arrives, so the download runs off the main
        // thread. The catch on Exception turns every failure, including the IOExceptions thrown in
        // download, into onFailed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(url, fileName);
                    onComplete(file);
                } catch (Exception e) {
                    onFailed();
                }
            }
        }).start();
    }

    private File download(String url, String fileName) throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable. That case is turned
        // into an IOException and so reaches onFailed.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            throw new IOException("no storage");
        }
        // Creates the Downloads directory if it does not exist yet. A file of the same name is
        // overwritten by the FileOutputStream below.
        dir.mkdirs();
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        Response response = new OkHttpClient().newCall(request).execute();
        ResponseBody body = response.body();
        try {
            // A non-2xx status or a missing body aborts with the HTTP code in the message. The
            // outer finally still closes the response.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: " + response.code());
            }
            // contentLength is -1 when the server sends no length. Progress is then never updated,
            // but the copy still completes.
            long total = body.contentLength();
            InputStream is = body.byteStream();
            OutputStream os = new FileOutputStream(file);
            try {
                byte[] buff = new byte[8192];
                long read = 0;
                int len;
                while ((len = is.read(buff)) != -1) {
                    os.write(buff, 0, len);
                    read += len;
                    if (total > 0) {
                        // For example, 4096 of 16384 bytes gives 4096*100/16384 = 25. The multiply
                        // is done in long before dividing, so large files neither overflow nor
                        // truncate to 0.
                        setProgress((int) (read * 100 / total));
                    }
                }
            } finally {
                // The file stream is closed even when a read or write throws. Closing the response
                // in the outer finally releases the network stream.
                os.close();
            }
        } finally {
            response.close();
        }
        return file;
    }

    private void setProgress(final int progress) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ProgressDialog must be touched on the UI thread, so each chunk's percent is
                // posted there.
                progressDialog.setProgress(progress);
            }
        });
    }

    private void onComplete(final File file) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // 打开安装界面
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The APK MIME type makes the system installer handle the file URI.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // The listener is optional. Without one, completion and failure only close the
                // dialog.
                if (updateListener != null) {
                    updateListener.onUpdateComplete();
                }
            }
        });
    }

    private void onFailed() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                if (updateListener != null) {
                    updateListener.onUpdateFailed();
                }
            }
        });
    }

    public interface UpdateListener {
        void onUpdateFailed();

        void onUpdateComplete();
    }
}
