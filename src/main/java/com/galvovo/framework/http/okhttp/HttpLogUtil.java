/*
 * Builds short random tags from lowercase letters and digits, used to match log lines.
 */
package com.galvovo.framework.http.okhttp;

import java.util.Random;

/**
 * http日志工具
 */
public class HttpLogUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random random = new Random();

    /**
     * 生成一次请求的日志标记，用于把同一请求的几行日志对应起来
     *
     * @param length 标记长度
     */
    public static String createRequestLineTag(int length) {
        // Each character is one of 36, so a tag of length 6 has 2,176,782,336 possible values;
        // length 0 returns an empty string, and a negative length throws when the builder is
        // created.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
