/*
 * Compresses images for upload. Each source is decoded at a power-of-two reduction that brings its
 * longest side to at most 1280 pixels, re-encoded as JPEG at quality 60 and written to a new file
 * in the cache directory of CommonUtil.mBaseContext. Both entry points call listener.onStart on
 * the caller's thread, run compress on an RxJava io thread, and deliver the new file or list, or
 * the error, on the main thread.
 */
package com.brivenor.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.OnMultiCompressListener;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片压缩：后台线程压缩到应用缓存目录，回调在主线程
 */
public class BitmapUtil {

    // 压缩后最长边不超过该值
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int QUALITY = 60;

    public static void luBanCompress(final File file, final OnCompressListener listener) {
        // onStart runs synchronously on the calling thread, before any work is scheduled.
        listener.onStart();
        Observable.fromCallable(() -> compress(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }

    /**
     * 每个输入对应一个压缩后的文件，顺序不变
     */
    public static void luBanMultiCompress(final List<File> files, final OnMultiCompressListener listener) {
        listener.onStart();
        // The files are compressed one after another inside one callable; if any one throws, the
        // whole call fails and onError gets that exception, with no partial list.
        Observable.fromCallable(() -> {
            List<File> result = new ArrayList<>();
            for (File file : files) {
                result.add(compress(file));
            }
            return result;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onError);
    }

    private static File compress(File file) throws IOException {
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the width and height; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longest side divided by it is at most MAX_SIDE, with
        // integer division: 4000x3000 gives 4000 > 1280, then 2000 > 1280, then 1000, so
        // sampleSize is 4 and the bitmap is 1000x750. An undecodable file leaves the bounds at -1,
        // so the loop is skipped and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // Fresh options so inJustDecodeBounds is false and the real decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("无法解析图片：" + path);
        }
        // nanoTime in the name keeps each output file distinct; mBaseContext must already be set
        // or this throws NullPointerException.
        File out = new File(CommonUtil.mBaseContext.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        // The finally block closes the stream and frees the bitmap's pixels even when writing
        // throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            fos.close();
            bitmap.recycle();
        }
        return out;
    }
}
