/*
 * Uploads image files as multipart form posts and downloads a file to disk, all through one shared
 * OkHttp client. Each upload first checks its FileBean and URL. It then builds a form with the
 * file under the bean's upload key plus every extra field, sends the session id as a cookie, and
 * reports through the caller's listener. upLoadFile also posts an UploadPicEvent on the default
 * EventBus. The download writes to a sibling .downloading file and renames it to the target only
 * after the whole body is written. Requests are enqueued, so callbacks run on OkHttp worker
 * threads.
 */
package com.galvovo.mcc.util.file;

import android.util.Log;

import com.galvovo.framework.http.okhttp.HttpLogUtil;
import com.galvovo.mcc.events.UploadPicEvent;
import com.galvovo.mcc.repository.http.entity.BaseResponseBean;
import com.galvovo.mcc.util.file.listener.BaseProgressListener;
import com.galvovo.mcc.util.file.listener.ProgressListener;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUtil {

    public static final String API_KEY = "api_key";
    public static final String API_SECRET = "api_secret";
    public static final String UPDATEKEY = "image";
    /**
     * One upload request: the local file path, the form field name for the file part, extra text
     * fields, a position and a picture type. upLoadFile copies pos into each UploadPicEvent it
     * posts, so a receiver can tell which upload finished; in this file picType is read only by
     * toString.
     */
    public static class FileBean {
        private int picType;
        private String fileSrc;
        private String upLoadKey;
        /**
         * Created with the object and never reassigned, so getExtraParms never returns null, and a
         * bean with no extras sends only the file part.
         */
        private HashMap<String, String> extarParms = new HashMap<>();
        private int pos;

        public void setFileSrc(String fileSrc) {
            this.fileSrc = fileSrc;
        }

        public String getFileSrc() {
            return this.fileSrc;
        }

        public String getUpLoadKey() {
            return upLoadKey;
        }

        public void setUpLoadKey(String upLoadKey) {
            this.upLoadKey = upLoadKey;
        }

        /**
         * A repeated key keeps only the last value. The value stored under the key type becomes
         * the event's picType when upLoadFile succeeds; without it that field is set to null.
         */
        public void addExtraParms(String key, String value) {
            this.extarParms.put(key, value);
        }

        /**
         * Returns the map itself, so changes made by callers change the fields sent.
         */
        public HashMap<String, String> getExtraParms() {
            return this.extarParms;
        }


        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getPicType() {
            return picType;
        }

        public void setPicType(int picType) {
            this.picType = picType;
        }

        @Override
        public String toString() {
            return "FileBean{" +
                    "picType=" + picType +
                    ", fileSrc='" + fileSrc + '\'' +
                    ", upLoadKey='" + upLoadKey + '\'' +
                    ", extarParms=" + extarParms +
                    ", pos=" + pos +
                    '}';
        }
    }

    public static class OCRRequestBean {
        private String fileSrc;
        private String upLoadKey;
        private HashMap<String, String> extarParms = new HashMap<String, String>();

        public void addExtraParms(String key, String value) {
            this.extarParms.put(key, value);
        }

        public HashMap<String, String> getExtraParms() {
            return this.extarParms;
        }

        public String getFileSrc() {
            return fileSrc;
        }

        public void setFileSrc(String fileSrc) {
            this.fileSrc = fileSrc;
        }

        public String getUpLoadKey() {
            return upLoadKey;
        }

        public void setUpLoadKey(String upLoadKey) {
            this.upLoadKey = upLoadKey;
        }

        @Override
        public String toString() {
            return "OCRRequestBean{" +
                    "extarParms=" + extarParms +
                    ", fileSrc='" + fileSrc + '\'' +
                    ", upLoadKey='" + upLoadKey + '\'' +
                    '}';
        }
    }

    /**
     * Shared by every method here, so connections are reused. Each timeout is 20 seconds; a
     * connect, read or write stalled longer than that fails with an IOException, either in
     * onFailure or, while reading a download body, in onResponse's catch.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();


    /**
     * 上传图片
     *
     * @throws Exception
     */
    public static void upLoadFile(final String serviceUrl, String sessionId, final FileBean bean, final ProgressListener listener) throws Exception {
        final String lineTag = HttpLogUtil.createRequestLineTag(4);
        LogUtil.Log("upLoadFile", "serviceUrl=+" + serviceUrl);
        // listener must be non-null, since no path checks it. These early failures pass a null
        // Call, return before any request is built and post no UploadPicEvent, unlike failures in
        // the callbacks.
        if (bean == null) {
            listener.onFailed(null, new Exception("图片上传失败"));
            return;
        }
        if (serviceUrl == null || serviceUrl.trim().length() == 0) {
            listener.onFailed(null, new Exception("图片上传失败"));
            return;
        }
        // fileSrc must be set: constructing a File with a null path throws NullPointerException.
        File file = new File(bean.getFileSrc());
        if (!file.exists()) {
            listener.onFailed(null, new Exception("图片文件不存在"));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // File part named by getUpLoadKey and carrying the file's own name; the null media type
        // leaves that part without a Content-Type header.
        builder.addFormDataPart(bean.getUpLoadKey(), file.getName(), RequestBody.create(null, file));

        Set<Map.Entry<String, String>> set = bean.getExtraParms().entrySet();
        Iterator<Map.Entry<String, String>> iter = set.iterator();
        // Each extra entry becomes a text field after the file part. Keys and values must be
        // non-null, since each is turned to text with toString.
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
        }
        RequestBody requestBody = builder.build();
        // The session goes as the cookie SESSIONID=<id>; a null sessionId is sent as the text null
        // through string concatenation.
        Request request = new Request.Builder().addHeader("Cookie", "SESSIONID=" + sessionId).url(serviceUrl).post(requestBody).build();
        logRequest(lineTag, request, bean.toString());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logFailed(lineTag, serviceUrl, e);
                // The listener gets a generic message instead of e, and an event of type 1 with
                // the same position follows.
                listener.onFailed(call, new Exception("图片上传失败"));
                UploadPicEvent event = new UploadPicEvent();
                event.setPos(bean.getPos());
                event.setType(1);
                event.setMessage("图片上传失败");
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so the body cannot be
                // read a second time.
                String result = response.body().string();
                logResponse(lineTag, serviceUrl, response, result);
                BaseResponseBean baseBean = ConvertUtil.toObject(result, BaseResponseBean.class);
                UploadPicEvent event = new UploadPicEvent();
                event.setPos(bean.getPos());
                // Success depends only on the parsed code, not on the HTTP status: a 500 reply
                // whose body has code 0 still takes this branch.
                if (baseBean != null && "0".equals(baseBean.getCode())) {
                    listener.onSuccess(call, response);
                    //回调类型：0 证明成功,1失败
                    event.setType(0);
                    event.setPicType(bean.getExtraParms().get("type"));
                } else if(baseBean!=null&&!"0".equals(baseBean.getCode())){
                    listener.onFailed(call, new Exception(baseBean.getMessage()));
                    event.setType(1);
                    event.setMessage(baseBean.getMessage());
                }
                else{
                    // Reached only when baseBean is null, meaning the body did not parse into a
                    // BaseResponseBean.
                    listener.onFailed(call, new Exception("图片上传失败"));
                    event.setType(1);
                    if (baseBean != null) {
                        event.setMessage(baseBean.getMessage());
                    } else {
                        event.setMessage("图片上传失败");
                    }

                }
                EventBus.getDefault().post(event);
            }
        });
    }


    /**
     * 上传身份证图片
     *
     * @throws Exception
     */
    public static void upIDLoadFile(final String serviceUrl, String sessionId, final FileBean bean, final BaseProgressListener listener) throws Exception {
        // Same checks and form as upLoadFile, but results go only to a BaseProgressListener: no
        // UploadPicEvent is posted, and a network failure passes on the original exception.
        final String lineTag = HttpLogUtil.createRequestLineTag(4);
        LogUtil.Log("upLoadFile", "serviceUrl=+" + serviceUrl);
        if (bean == null) {
            listener.onFailed(null, new Exception("图片上传失败"));
            return;
        }
        if (serviceUrl == null || serviceUrl.trim().length() == 0) {
            listener.onFailed(null, new Exception("图片上传失败"));
            return;
        }
        File file = new File(bean.getFileSrc());
        if (!file.exists()) {
            listener.onFailed(null, new Exception("图片文件不存在"));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart(bean.getUpLoadKey(), file.getName(), RequestBody.create(null, file));
        Set<Map.Entry<String, String>> set = bean.getExtraParms().entrySet();
        Iterator<Map.Entry<String, String>> iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = iter.next();
            builder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().addHeader("Cookie", "SESSIONID=" + sessionId).url(serviceUrl).post(requestBody).build();
        logRequest(lineTag, request, bean.toString());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logFailed(lineTag, serviceUrl, e);
                listener.onFailed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                logResponse(lineTag, serviceUrl, response, result);
                LogUtil.Log("upLoadFile", "result=+" + result);
                BaseResponseBean baseBean = ConvertUtil.toObject(result, BaseResponseBean.class);
                // Any parsed body counts as success whatever its code: a reply with a code other
                // than 0 still reaches onSuccess with getData, so the listener must judge the data
                // itself.
                if (baseBean != null) {
                    listener.onSuccess(call, response, baseBean.getData());
                } else {
                    // Unparseable body: onFailed gets a null exception, which listener code must
                    // allow for.
                    listener.onFailed(call, null);
                }
            }
        });
    }

    public static void downloadFile(final String serviceUrl, final String filePath, final BaseProgressListener listener) {
        final String lineTag = HttpLogUtil.createRequestLineTag(4);
        // Unlike the uploads, no session cookie is sent. url throws IllegalArgumentException for a
        // string that is not an http or https URL, before anything is enqueued. Here listener may
        // be null, and every callback checks it.
        Request request = new Request.Builder().url(serviceUrl).build();
        logRequest(lineTag, request, "bean is null");
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logFailed(lineTag, serviceUrl, e);
                // On network failure only the partial file is deleted; a complete file left by an
                // earlier download stays at filePath.
                File downloadingFile =
                        new File(filePath + ".downloading");
                if (downloadingFile.exists()) {
                    downloadingFile.delete();
                }
                if (listener != null) {
                    listener.onFailed(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OutputStream os = null;
                try {
                    logResponse(lineTag, serviceUrl, response, "down load file");
                    // contentLength is -1 when the server sends no length. Only 0 stops here, as a
                    // failure.
                    long filesize = response.body().contentLength();
                    InputStream is = response.body().byteStream();
                    // A length of 0 is thrown as a missing file, so the catch below removes the
                    // partial file and reports failure.
                    if (is == null || filesize == 0) {
                        LogUtil.Log("tag", "网络文件不存在");
                        throw new IOException("网络文件不存在");
                    }
                    LogUtil.Log("tag", "网络文件存在");
                    File temp = new File(filePath + ".downloading");
                    if (temp.exists()) {
                        temp.delete();
                    }
                    os = new FileOutputStream(filePath + ".downloading");
                    byte[] buff = new byte[1024];
                    int hasRead = 0;
                    // Copies in 1024-byte chunks until read returns -1 at end of stream; each
                    // write takes only the hasRead bytes actually filled.
                    while ((hasRead = is.read(buff)) > 0) {
                        os.write(buff, 0, hasRead);
                    }
                    is.close();
                    os.close();

                    //下载完成 改名
                    File downloadingFile =
                            new File(filePath + ".downloading");
                    File downloadedFile =
                            new File(filePath);
                    // The old target is removed first because whether File.renameTo can replace an
                    // existing file depends on the platform.
                    if (downloadedFile.exists()) {
                        downloadedFile.delete();
                    }
                    downloadingFile.renameTo(
                            new File(filePath));
                    if (listener != null) {
                        // The third argument is fixed text, not file data; the saved file is at
                        // filePath.
                        listener.onSuccess(call, response, "下载成功");
                    }
                } catch (IOException e) {
                    // An IOException from the size check, reading or writing lands here. The
                    // response and the output stream are closed and the partial .downloading file
                    // is removed before the listener is told.
                    response.close();
                    if (os != null) {
                        os.close();
                    }
                    new File(filePath + ".downloading").delete();
                    if (listener != null) {
                        listener.onFailed(call, e);
                    }
                }
            }
        });
    }

    /**
     * Empty body, so the uploads and the download log nothing through it even though they pass it
     * their tag and request.
     */
    private static void logRequest(String tag, Request request, String appendString) {
    }

    /**
     * Writes a banner line, then one debug line per header name. toMultimap groups repeated
     * headers, so a name sent twice prints once with both values in a list.
     */
    private static void printHeaders(String tag, Request request) {
        Log.d(tag, "\u2551\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550headers\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        Set<Map.Entry<String, List<String>>> entrySet = request.headers().toMultimap().entrySet();
        for (Map.Entry<String, List<String>> stringListEntry : entrySet) {
            String key = stringListEntry.getKey();
            List<String> values = stringListEntry.getValue();
            Log.d(tag, "║ " + key + ":" + values.toString());
        }
    }

    /**
     * Empty, like logRequest, so response logging produces no output.
     */
    private static void logResponse(String tag, String url, Response response, String result) {
    }

    private static void logFailed(String tag, String url, IOException e) {
    }

}
