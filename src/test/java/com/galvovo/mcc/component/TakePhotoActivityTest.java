package com.galvovo.mcc.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.galvovo.mcc.AppTestBase;
import com.galvovo.mcc.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoActivityTest extends AppTestBase {

    /**
     * openSheet assigns this before each test, and assigns it again inside the cancel test.
     */
    private TakePhotoActivity sheet;

    @Before
    public void openSheet() {
        // External storage is reported as mounted before the sheet is launched.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        sheet = launch(new Intent(app(), TakePhotoActivity.class));
    }

    @Test
    public void cameraPhotoIsSavedCompressedAndItsPathReturned() throws Exception {
        // The first click has no app that answers image capture, so the sheet shows a toast and
        // starts nothing.
        View camera = button(R.string.take_photo);
        camera.performClick();
        assertEquals("无法打开系统相机", lastToast());

        installAppFor(new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        // Registered under the media store authority, so the sheet's calls and queries there reach
        // MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        camera.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sheet).getNextStartedActivityForResult();
        // The EXTRA_OUTPUT Uri names the file the camera is to write. Writing a picture to its
        // path plays the camera's part.
        String photo = ((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        writeImage(photo);
        // The result carries no data, so the sheet must use the file it named itself.
        shadowOf(sheet).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertReturnedCompressed(photo);
    }

    @Test
    public void aCameraThatSavedNoPhotoReturnsNothing() throws Exception {
        installAppFor(new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        button(R.string.take_photo).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sheet).getNextStartedActivityForResult();
        // Deleting the output file before RESULT_OK plays a camera that saved nothing. The sheet
        // must toast the failure, finish, and leave the result as canceled.
        new File(((Uri) asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).delete();
        shadowOf(sheet).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // The toast is polled for rather than asserted at once, like every result in this class.
        waitUntil("the failure", () -> "图片保存失败".equals(lastToast()));
        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).getResultCode());
    }

    @Test
    public void albumPictureIsSavedCompressedAndItsPathReturned() throws Exception {
        View album = button(R.string.select_photo);
        album.performClick();
        assertEquals("无法打开系统相册", lastToast());

        IntentFilter documents = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT, "image/*");
        documents.addCategory(Intent.CATEGORY_OPENABLE);
        installAppFor(documents);
        album.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.getAction());
        File picture = new File(app().getCacheDir(), "picked.png");
        writeImage(picture.getPath());
        shadowOf(sheet).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The returned path names the saved copy, which assertReturnedCompressed checks, not
        // necessarily the picked file.
        String saved = Uri.parse(shadowOf(sheet).getResultIntent().getStringExtra(TakePhotoActivity.PHOTO_TAG)).getPath();
        assertReturnedCompressed(saved);
    }

    @Test
    public void albumDocumentIsFoundInTheMediaStoreAndSaved() throws Exception {
        IntentFilter documents = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT, "image/*");
        documents.addCategory(Intent.CATEGORY_OPENABLE);
        installAppFor(documents);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        button(R.string.select_photo).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(sheet).getNextStartedActivityForResult();
        writeImage(new File(app().getCacheDir(), "picked.png").getPath());
        // The document id is "image:42" with the colon percent-encoded. The sheet must find row 42
        // in the external images table, which MediaScanner maps to picked.png.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        shadowOf(sheet).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(document));
        String saved = Uri.parse(shadowOf(sheet).getResultIntent().getStringExtra(TakePhotoActivity.PHOTO_TAG)).getPath();
        assertReturnedCompressed(saved);
    }

    @Test
    public void cancelOrATapOutsideCloses() {
        // Cancel finishes the sheet. openSheet then launches a fresh one so the tap on the gap
        // view is checked separately.
        button(R.string.cancel).performClick();
        assertTrue(sheet.isFinishing());
        openSheet();
        sheet.findViewById(R.id.iv_gap).performClick();
        assertTrue(sheet.isFinishing());
    }

    /**
     * Finds a button by its label text, looked up from the string resources.
     */
    private View button(int text) {
        return findText(sheet.getWindow().getDecorView(), sheet.getString(text));
    }

    /** An app on the device that answers the action. */
    private static void installAppFor(IntentFilter filter) throws Exception {
        ComponentName other = new ComponentName("other.app", "other.app.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(other);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(other, filter);
    }

    /**
     * The system's media store: it indexes a file:// camera output (kept as the file here), and its
     * images table holds the picked picture as row 42.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers every method name the same way: arg is taken as a file path and returned as a
         * file Uri under EXTRA_STREAM.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection. A row is added only for the exact query on
            // external images with selection "_id=?" and argument "42", and that row holds a
            // single value. Any other query gets an empty cursor.
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) && "_id=?".equals(selection) && "42".equals(args[0]))
                rows.addRow(new Object[]{new File(app().getCacheDir(), "picked.png").getPath()});
            return rows;
        }

        /**
         * The remaining operations return null or 0; none of these tests checks their results.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes a 3000x1000 ARGB PNG. It is wider than 750, so the sheet's compression must shrink
     * it.
     */
    private static void writeImage(String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void assertReturnedCompressed(String path) {
        waitUntil("the result", () -> shadowOf(sheet).getResultCode() == TakePhotoActivity.RESULT_CODE);
        assertEquals("file://" + path, shadowOf(sheet).getResultIntent().getStringExtra(TakePhotoActivity.PHOTO_TAG));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without loading pixels, so each poll
        // reads only the header.
        size.inJustDecodeBounds = true;
        waitUntil("the compressed picture", () -> {
            BitmapFactory.decodeFile(path, size);
            return size.outWidth == 750;
        });
    }
}
