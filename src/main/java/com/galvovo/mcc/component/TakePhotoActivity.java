/*
 * Lets the user either take a photo with the system camera or pick one from the gallery, and hands
 * the caller a compressed JPEG as a file URI string under PHOTO_TAG with RESULT_CODE. onCreate
 * fixes one folder and one timestamp file name, and every write goes to that same file. On the
 * camera route, camera() asks the camera app to write straight to file_uri. onActivityResult then
 * hands off to saveFile, which waits for the file on a background thread, corrects its rotation,
 * rewrites it and returns the result on the UI thread. On the gallery route, onActivityResult
 * decodes the chosen picture, saves a compressed copy into the same file and returns at once. A
 * tap on the gap view, the cancel handler or a press outside the child views closes the screen.
 */
package com.galvovo.mcc.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galvovo.mcc.R;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.sdk.component.ui.dailog.AlertDialog;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.PermissionUtil;
import com.galvovo.utils.SystemBarTintAdjustManager;
import com.galvovo.utils.ViewUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照获取图片
 */

public class TakePhotoActivity extends Activity {
    /**
     * Result code passed to setResult on success, so callers match on it rather than on RESULT_OK.
     */
    public static final int RESULT_CODE = 1000;
    public static final String PHOTO_TAG = "imageUri";
    /**
     * Request codes for the two launched pickers; onActivityResult switches on them.
     */
    public static final int CODE_TAKE_PHOTO = 2;
    public static final int CODE_CHOOSE_ALBUM = 3;
    private ImageView iv_gap;
    /**
     * File-scheme string built from path and fileName; given to the camera as its output and
     * returned to the caller in both routes.
     */
    private String file_uri = "";//转成uri路径

    /**
     * Set once per activity instance from the current time in milliseconds, so every write in this
     * instance goes to one file.
     */
    private String fileName;
    /**
     * Always ends in a slash, because later code joins it directly with fileName.
     */
    private String path;//文件路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.transparent,true);

        // The trailing slash matters: path + fileName is concatenated without a separator in
        // saveFile and onActivityResult.
        path = ViewUtil.getSdCardPath() +  "/" + this.getApplicationInfo().packageName + "/";
        //创建文件夹 及 文件名
        File f = new File(path);
        if (!f.exists()) {
            // Created up front so the camera app and saveBitmap can write into the folder later.
            f.mkdirs();
        }
        fileName = System.currentTimeMillis() + ".jpg";

        file_uri = "file://" + path + fileName;
        iv_gap = (ImageView) findViewById(R.id.iv_gap);
        iv_gap.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                close();
            }
        });

    }

    /**
     * Runs on a new thread because it sleeps and decodes images. It checks for the camera's file
     * up to six times, 500 ms apart, which is about three seconds in all. If the file appears, it
     * reads the rotation degree, decodes a compressed bitmap, rotates it when needed and
     * overwrites the same file. The result is then posted to the UI thread. If the file never
     * appears, it shows a toast and finishes without setting a result.
     */
    private void saveFile() {
        new Thread(new Runnable() {
            public void run() {
                boolean flag_file = false;
                for (int i = 0; i < 6; i++) {
                    if (new File(path).exists() && (new File(path + fileName)).exists()) {
                        flag_file = true;
                        break;
                    } else {
                        try {
                            Thread.sleep(500);
                        } catch (Exception exception) {
                        }
                    }
                }

                if (flag_file) {
                    int degree = ConvertUtil.getBitmapDegree(path + fileName);
                    Bitmap bitmap = ConvertUtil.getCompressedBmp(path + fileName);
                    // Only a positive degree triggers rotation; a degree of 0 keeps the decoded
                    // bitmap as is.
                    if (degree > 0) {
                        bitmap = ConvertUtil.rotateBitmapByDegree(bitmap, degree);
                    }
                    // Overwrites the camera's file in place, so file_uri still points at the
                    // corrected image.
                    ConvertUtil.saveBitmap(path + fileName, bitmap);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra(PHOTO_TAG, file_uri);
                            setResult(RESULT_CODE, intent);
                            finish();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TakePhotoActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_TAKE_PHOTO:
                    // saveFile returns the photo, or reports the failure, once it is checked.
                    saveFile();
                    // The return keeps the result below from being sent before saveFile has
                    // checked and rewritten the file.
                    return;
                case CODE_CHOOSE_ALBUM:
                    // When storage is not mounted, checkSD shows its toast and the activity stays
                    // open without a result.
                    if (checkSD() != true)
                        return;

                    String album_photo_path = ConvertUtil.getPath(this, data.getData());
                    File file = new File(album_photo_path);
                    if (file.exists()) {
                        try {
                            Thread.sleep(500);
                        } catch (Exception exception) {
                        }
                        Bitmap bitmap = ConvertUtil.getCompressedBmp(album_photo_path);
                        // The picked image is saved as a compressed copy into this activity's own
                        // file, so both routes return the same file_uri.
                        ConvertUtil.saveBitmap(path + fileName, bitmap);
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    break;
            }

            // Reached after the gallery case. The URI is returned whether or not the picked file
            // existed and was copied.
            Intent intent = new Intent();
            intent.putExtra(PHOTO_TAG, file_uri);
            setResult(RESULT_CODE, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 启动系统相机进行拍照，获取图片
     */
    public void camera(View view) {
        // The camera is launched only when the camera permission check passes and storage is
        // mounted. Otherwise a dialog offers to open the app's settings page.
        if (PermissionUtil.isCamareAviable(this)) {
            if (checkSD()) {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write the full image to file_uri; saveFile
                    // depends on finding it there.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(file_uri));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        Toast.makeText(this, "无法打开系统相机", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivityForResult(intent, CODE_TAKE_PHOTO);
                    }
                } catch (ActivityNotFoundException e) {
                    // If launching still fails, the user sees the same permission dialog as the
                    // denied branch.
                    new AlertDialog(this).builder().setCancelable(false)
                            .setMsg("请设置相机权限").setPositiveBold()
                            .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A package: URI with ACTION_APPLICATION_DETAILS_SETTINGS opens this
                            // app's page in system settings.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }
        } else {
            new AlertDialog(this).builder().setCancelable(false)
                    .setMsg("请设置相机权限").setPositiveBold()
                    .setPositiveButton("设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    /**
     * 点击空白位置退出
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only presses the child views did not consume reach here; each finishes on ACTION_DOWN,
        // without close()'s animation.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 检测SD卡
     */
    private boolean checkSD() {
        // Any state other than MEDIA_MOUNTED counts as no storage; the user gets a toast and
        // false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            Toast.makeText(this, "SD卡不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public void selectPhoto(View view) {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The check resolves the intent with only its MIME type and openable category, before
            // an action is chosen.
            if (intent.resolveActivity(getPackageManager()) == null) {
                Toast.makeText(this, "无法打开系统相册", Toast.LENGTH_SHORT).show();
            } else {
                // Below KitKat the picker uses ACTION_GET_CONTENT, otherwise ACTION_OPEN_DOCUMENT;
                // either way the answer comes back under CODE_CHOOSE_ALBUM.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                startActivityForResult(intent, CODE_CHOOSE_ALBUM);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "无法打开系统相册", Toast.LENGTH_SHORT).show();
        }
    }

    public void cancel(View view) {
        close();
    }

    private void close() {
        finish();
        // Called right after finish, so the bottom slide animations replace the default exit
        // transition.
        overridePendingTransition(R.animator.bottom_in, R.animator.bottom_out);
    }

    /**
     * Decodes in two passes. The first reads only the bounds, and the stream is then reopened
     * because that pass consumed it. For example, a 4000x3000 image on a 1080x1920 screen gives
     * i=2, so it is decoded at 1000x750.
     */
    public Bitmap compressInputStream(ContentResolver cr, Uri uri) throws IOException {
        InputStream input = cr.openInputStream(uri);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, opt);
        input.close();
        // 找到使图片不超过屏幕尺寸的缩放级数
        int i;
        // Finds the smallest shift that fits both sides on the screen. For 4000x3000 on 1080x1920:
        // shift 1 gives 2000, still wider than 1080; shift 2 gives 1000 and 750, which both fit.
        for (i = 0; (opt.outWidth >> i) > ViewUtil.getScreenWidth(this) || (opt.outHeight >> i) > ViewUtil.getScreenHeight(this); i++) {

        }
        input = cr.openInputStream(uri);

        // inSampleSize is 2 to the power i, for example 2^2 = 4 in the case above.
        opt.inSampleSize = (int) Math.pow(2.0, i);
        opt.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, opt);
        input.close();
        return bitmap;
    }

    /**
     * Writes under the external storage root plus filePath, creating folders as needed. A bitmap
     * wider than the screen is first scaled to the screen width with its aspect ratio kept, then
     * saved as a quality-80 JPEG. IO errors are printed and swallowed.
     */
    public void saveBitmapAsJpeg(String filePath, String fileName, Bitmap bitmap) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filePath + "/");
            if (!file.exists()) {
                file.mkdirs();
            }
            File f = new File(file, fileName);

            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > ViewUtil.getScreenWidth(this)) {
                // Keeps the aspect ratio; for example, 2160x3840 on a 1080-wide screen gives 1080
                // * 3840 / 2160 = 1920.
                int newHeight = ViewUtil.getScreenWidth(this) * height / width;
                bitmap = Bitmap.createScaledBitmap(bitmap, ViewUtil.getScreenWidth(this), newHeight, false);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
