/*
 * Holds permission name constants, here the JPush message permission string.
 */
package com.galvovo.mcc;

public final class Manifest {

    public static final class permission {
        /**
         * 极光推送消息权限
         */
        public static final String JPUSH_MESSAGE="com.galvovo.sdcr.permission.JPUSH_MESSAGE";

    }
}
