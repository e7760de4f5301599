/*
 * Writes a bitmap as a timestamp-named PNG into the shared Pictures folder and asks the media
 * scanner to index it, returning false when compression fails or an IOException occurs.
 */
package com.brivenor.loanappy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * 保存图片到相册（公共图片目录），并通知媒体库扫描
     *
     * @return 是否保存成功
     */
    public static boolean saveImage(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored; if the folder still does not exist, opening the file throws and
        // the method returns false.
        dir.mkdirs();
        // Names are based on the current millisecond, so two saves in the same millisecond write
        // the same file.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                // The scan is requested only after a successful write, so gallery apps list the
                // new file.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
