/*
 * Static helpers for fastjson conversion, dp/px and screen size from the display metrics, image
 * loading, and Uri-to-path lookup. The image helpers chain together: getBitmapDegree reads the
 * EXIF rotation, getCompressedBmp decodes at a power-of-two reduced size, rotateBitmapByDegree
 * turns the result and recycles its input when it makes a new bitmap, and saveBitmap writes a
 * JPEG. After a rotation, callers must use only the returned bitmap.
 */
package com.galvovo.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 转换工具类：json、尺寸、图片、路径
 */
public class ConvertUtil {
    //压缩后图片的最长边
    private static final int MAX_BITMAP_SIDE = 1280;

    /**
     * json转对象，内容为空或不是合法json时返回null
     */
    public static <T> T toObject(String json, Class<T> clazz) {
        // isBlank also treats whitespace-only input as empty, so "  " returns null without
        // parsing.
        if (StringUtil.isBlank(json))
            return null;
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    public static Map<String, Object> StringToMap(String json) {
        return JSON.parseObject(json);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100px at density 3.0 gives 33.33 + 0.5, which
        // truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Taken from the current display metrics, so width and height swap when the orientation
        // changes.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 读取图片exif中的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag defaults to normal, and flipped or transposed orientations also fall
            // to the default case, so all of these give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable file gives 0, the same as an unrotated one.
            return 0;
        }
    }

    /**
     * 按2的倍数缩小读取图片，使最长边不超过MAX_BITMAP_SIDE
     */
    public static Bitmap getCompressedBmp(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        int sampleSize = 1;
        // Integer division against the longest side; for a 4000x3000 image, 4000 > 1280 and 2000 >
        // 1280, then 1000 stops the loop at sampleSize 4, which decodes to about 1000x750.
        while (Math.max(opt.outWidth, opt.outHeight) / sampleSize > MAX_BITMAP_SIDE) {
            sampleSize *= 2;
        }
        opt.inSampleSize = sampleSize;
        // The flag must be reset, or the second decode would again return only bounds and no
        // bitmap.
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opt);
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap can hand back the same instance when the matrix changes nothing, for
        // example at degree 0.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled only when a new bitmap was made, so it is never recycled out from
        // under the returned value.
        if (rotated != bitmap)
            bitmap.recycle();
        return rotated;
    }

    /**
     * 以jpg格式保存图片
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        if (bitmap == null)
            return;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // JPEG at quality 80; an existing file at path is overwritten, and failures are only
            // logged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so the file handle is released even when writing
            // fails.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * uri对应的文件路径，content类型的从媒体库查询，文档选择器返回的媒体文档(image:id)按id查媒体库的图片表
     */
    public static String getPath(Context context, Uri uri) {
        // Only content Uris are queried; file and other schemes go straight to uri.getPath().
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            String selection = null;
            String[] args = null;
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                selection = MediaStore.Images.Media._ID + "=?";
                // A document id such as "image:42" splits to "42", which is then looked up by _ID
                // in the external images table.
                args = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // Only the DATA column is requested; the cursor is closed in finally whether or not a
            // row is found.
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null);
            if (cursor != null) {
                try {
                    // With no row or a null column, the method falls through to uri.getPath()
                    // below.
                    if (cursor.moveToFirst() && !cursor.isNull(0))
                        return cursor.getString(0);
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }
}
