/*
 * Tests how the shared HTTP client unwraps the server's JSON envelope. Code "0" or "1001" passes
 * the data object's text to onSuccess; any other code passes the message to onFailed; a body that
 * is not JSON fails. outcome starts a JDK HttpServer on a free local port that answers every path
 * with status 200 and the given body, sends a GET through MyApplication.getHttp(), polls for a
 * callback, then stops the server.
 */
package com.galvovo.mcc.repository.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.component.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** BaseHttp's envelope rules. */
public class BaseHttpTest extends AppTestBase {

    /** What BaseHttp hands the caller for a server's answer: "ok:" and the data, or "failed:" and the message. */
    private static String outcome(String answer) throws Exception {
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count; the two differ
            // for the Chinese message.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // A one-element array lets the anonymous callback write its result back. waitUntil polls
        // it until either callback has filled it.
        String[] outcome = new String[1];
        MyApplication.getHttp().onGetRequest(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/x", null,
                new HttpResultInterface() {
                    public void onSuccess(String result) {
                        outcome[0] = "ok:" + result;
                    }

                    public void onFailed(HttpError error) {
                        outcome[0] = "failed:" + error.getErrMessage();
                    }
                });
        waitUntil("the answer", () -> outcome[0] != null);
        // stop(0) shuts the server down without waiting, since the answer has already arrived.
        server.stop(0);
        return outcome[0];
    }

    @Test
    public void codes0And1001SucceedWithTheData() throws Exception {
        // The data object comes back as its JSON text: data {"a":1} gives "ok:{"a":1}".
        assertEquals("ok:{\"a\":1}", outcome("{\"code\":\"0\",\"message\":\"\",\"data\":{\"a\":1}}"));
        assertEquals("ok:{\"a\":2}", outcome("{\"code\":\"1001\",\"message\":\"\",\"data\":{\"a\":2}}"));
    }

    @Test
    public void anotherCodeFailsWithItsMessage() throws Exception {
        assertEquals("failed:验证码错误", outcome("{\"code\":\"-1\",\"message\":\"验证码错误\",\"data\":{}}"));
    }

    @Test
    public void aNonJsonAnswerFails() throws Exception {
        assertTrue(outcome("<html><body>busy</body></html>").startsWith("failed:"));
    }
}
