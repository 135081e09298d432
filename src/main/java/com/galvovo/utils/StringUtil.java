/*
 * String checks for blank text and mainland mobile numbers, phone masking, and dotted version
 * comparison in which missing or non-numeric segments count as zero.
 */
package com.galvovo.utils;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {
    //大陆11位手机号
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobileNO(String mobile) {
        // "12812345678" fails because the second digit must be 3–9, and surrounding spaces also
        // fail because the pattern is anchored.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 隐藏手机号中间四位，如 13812345678 -> 138****5678，不是11位时原样返回
     */
    public static String changeMobile(String mobile) {
        if (mobile == null || mobile.length() != 11)
            return mobile;
        // Any 11-character string is masked, digits or not: the first 3 and last 4 characters are
        // kept.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 比较版本号，按"."分段逐段比较数值
     *
     * @param current 当前版本
     * @param offered 服务端提供的版本
     * @return 提供的版本比当前版本新时返回true
     */
    public static boolean compareAppVersion(String current, String offered) {
        if (isBlank(current) || isBlank(offered))
            return false;
        String[] cur = current.trim().split("\\.");
        String[] off = offered.trim().split("\\.");
        // The shorter version is padded with zeros: "1.2" against "1.2.1" compares 0 with 1 and
        // returns true, and "1.10" against "1.9" compares 10 with 9 numerically and returns false.
        for (int i = 0; i < Math.max(cur.length, off.length); i++) {
            long c = i < cur.length ? toNumber(cur[i]) : 0;
            long o = i < off.length ? toNumber(off[i]) : 0;
            if (o != c)
                return o > c;
        }
        // Equal versions are not newer.
        return false;
    }

    private static long toNumber(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            // A segment such as "2a" counts as 0.
            return 0;
        }
    }
}
