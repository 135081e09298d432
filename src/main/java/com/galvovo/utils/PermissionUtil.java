/*
 * Checks camera use by opening the camera and releasing it in finally, so the result is false when
 * opening throws or returns null, and the check never keeps the camera.
 */
package com.galvovo.utils;

import android.content.Context;
import android.hardware.Camera;

/**
 * 权限工具类
 */
public class PermissionUtil {

    /**
     * 相机是否可用：能打开相机说明有权限且未被占用
     */
    public static boolean isCamareAviable(Context context) {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null)
                camera.release();
        }
    }
}
