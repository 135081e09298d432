/*
 * Runs FileUtil's uploads and downloads against an HttpServer on the loopback address, which
 * stores the Cookie header and request body of each request in seen and answers with whatever
 * reply holds. The progress listener and, while the test is registered on the EventBus,
 * UploadPicEvent deliveries each push a string onto one queue. The tests then read those strings
 * in arrival order, waiting up to ten seconds for each. A test must set reply before the FileUtil
 * call it answers, because the handler reads it only when the request arrives.
 */
package com.galvovo.mcc.util.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.events.UploadPicEvent;
import com.galvovo.mcc.util.file.listener.BaseProgressListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.Call;
import okhttp3.Response;

/** Uploads and downloads against a small server on 127.0.0.1. */
public class FileUtilTest extends AppTestBase {
    private HttpServer server;
    /**
     * Written by the test thread and read on the server's thread, hence volatile.
     */
    private volatile String reply;
    /**
     * The Cookie header, a newline, then the raw request body of the latest request, as built in
     * the handler below.
     */
    private volatile String seen;
    /**
     * Listener callbacks and bus events share this queue, so the expected order of the assertions
     * is the order in which FileUtil reports them.
     */
    private final BlockingQueue<String> outcomes = new LinkedBlockingQueue<>();

    /**
     * Turns each callback into a short string for comparison; progress reports are ignored.
     */
    private final BaseProgressListener listener = new BaseProgressListener() {
        public void onProgress(long bytesRead, long contentLength, boolean done) {
        }

        public void onFailed(Call call, Exception e) {
            outcomes.add("failed " + (e == null ? null : e.getMessage()));
        }

        public void onSuccess(Call call, Response response) {
            outcomes.add("ok");
        }

        // upIDLoadFile reaches this form with the reply's data object as text, and downloadFile
        // reaches it with a fixed success message; upLoadFile uses the two-argument form.
        public void onSuccess(Call call, Response response, String name) {
            outcomes.add("ok " + name);
        }
    };

    /**
     * EventBus calls this public onEvent method on a registered subscriber; the event's type and
     * message fields are read by reflection.
     */
    public void onEvent(UploadPicEvent event) throws ReflectiveOperationException {
        outcomes.add("event " + field(event, "type") + " " + field(event, "message"));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back from the running
        // server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen = exchange.getRequestHeaders().getFirst("Cookie") + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            byte[] body = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/f";
    }

    private String outcome() throws InterruptedException {
        // Gives null after ten seconds, so a missing outcome fails the following assertEquals
        // instead of hanging the test.
        return outcomes.poll(10, TimeUnit.SECONDS);
    }

    /**
     * Writes an eight-byte file named card.jpg into the app's files directory and builds an upload
     * bean for it with the UPDATEKEY key and an extra form field type=3.
     */
    private FileUtil.FileBean picture() throws Exception {
        File file = new File(app().getFilesDir(), "card.jpg");
        Files.write(file.toPath(), "JPEGDATA".getBytes());
        FileUtil.FileBean bean = new FileUtil.FileBean();
        bean.setFileSrc(file.getPath());
        bean.setUpLoadKey(FileUtil.UPDATEKEY);
        bean.addExtraParms("type", "3");
        return bean;
    }

    @Test
    public void uploadsSendTheFileWithTheSessionCookie() throws Exception {
        // Code "0" is the accepted case; the data object is what upIDLoadFile later hands to the
        // listener.
        reply = "{\"code\":\"0\",\"message\":\"\",\"data\":{\"url\":\"u1\"}}";
        EventBus.getDefault().register(this);
        try {
            FileUtil.upLoadFile(url(), "s1", picture(), listener);
            assertEquals("ok", outcome());
            // The success event carries type 0 and a null message, even though the reply's message
            // is an empty string.
            assertEquals("event 0 null", outcome());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The session id travels as the SESSIONID cookie, and the multipart body holds both the
        // file name and its bytes.
        assertTrue(seen.startsWith("SESSIONID=s1\n") && seen.contains("filename=\"card.jpg\"") && seen.contains("JPEGDATA"));

        FileUtil.upIDLoadFile(url(), "s2", picture(), listener);
        assertEquals("ok {\"url\":\"u1\"}", outcome());
        // The bean's extra parameter is sent as a form part named type.
        assertTrue(seen.startsWith("SESSIONID=s2\n") && seen.contains("name=\"type\""));
    }

    @Test
    public void uploadFailsAtOnceWithoutFileOrUrlAndPassesOnARefusal() throws Exception {
        // These two failures are read with a plain poll that does not wait, so FileUtil must
        // report them before the call returns, without any request.
        FileUtil.FileBean missing = picture();
        missing.setFileSrc(missing.getFileSrc() + ".gone");
        FileUtil.upLoadFile(url(), "s1", missing, listener);
        assertEquals("failed 图片文件不存在", outcomes.poll());
        // A blank URL fails with the generic upload-failed message.
        FileUtil.upIDLoadFile(" ", "s1", picture(), listener);
        assertEquals("failed 图片上传失败", outcomes.poll());

        // A refusal with code "-1" reaches the listener as a failure carrying the server's
        // message, and the bus as an event of type 1 with that same message.
        reply = "{\"code\":\"-1\",\"message\":\"图片过大\"}";
        EventBus.getDefault().register(this);
        FileUtil.upLoadFile(url(), "s1", picture(), listener);
        assertEquals("failed 图片过大", outcome());
        assertEquals("event 1 图片过大", outcome());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void downloadRenamesTheFinishedFileAndKeepsItWhenALaterOneFails() throws Exception {
        File target = new File(app().getFilesDir(), "splash.png");
        reply = "PNGDATA";
        FileUtil.downloadFile(url(), target.getPath(), listener);
        assertEquals("ok 下载成功", outcome());
        assertEquals("PNGDATA", new String(Files.readAllBytes(target.toPath())));
        // The download goes into a ".downloading" file beside the target, which is renamed onto
        // the target once it is complete.
        assertFalse(new File(target.getPath() + ".downloading").exists());

        String gone = url();
        // With the server stopped, the second download cannot connect, and the assertion after it
        // shows the earlier file is left untouched.
        server.stop(0);
        FileUtil.downloadFile(gone, target.getPath(), listener);
        assertTrue(outcome().startsWith("failed Failed to connect"));
        assertEquals("PNGDATA", new String(Files.readAllBytes(target.toPath())));
    }
}
