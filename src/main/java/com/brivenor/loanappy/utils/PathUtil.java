/*
 * Turns a Uri into a filesystem path that other code can open as a File. A Uri with a file scheme
 * or no scheme gives its path directly. A content Uri is first queried for the media DATA column.
 * Only when that yields nothing is its stream copied into a new temp file under the app's cache
 * directory. Any other scheme, a null Uri or a failed copy gives null.
 */
package com.brivenor.loanappy.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PathUtil {

    /**
     * Uri 转文件路径：file:// 直接取路径；content:// 先查 DATA 列，查不到就把内容拷到缓存目录
     *
     * @return 文件路径，失败为 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        // Query errors are only logged, so a provider that throws here still falls through to the
        // copy below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex gives -1 when the provider has no DATA column, which leaves path
                // null and forces the copy.
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null) {
            return path;
        }
        // The copy stays in the cache directory after return, so callers get a readable path even
        // from providers that expose no file; the name is always img…jpg whatever the content
        // really is.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("img", ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
