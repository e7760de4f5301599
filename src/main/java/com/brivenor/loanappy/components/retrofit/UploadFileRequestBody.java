/*
 * Decorates another request body: type and length pass straight through, and writeTo sends the
 * inner body's bytes through a counting sink that reports after each chunk and once more at the
 * end.
 */
package com.brivenor.loanappy.components.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装 RequestBody，写出时回调上传进度（在写请求的线程上）
 */
public class UploadFileRequestBody extends RequestBody {

    public interface ProgressListener {
        /**
         * totalLen is the inner body's contentLength, which OkHttp gives as -1 when unknown;
         * hasFinish is true only on the last call.
         */
        void onProgress(long hasWrittenLen, long totalLen, boolean hasFinish);
    }

    private final RequestBody mRequestBody;
    private final ProgressListener mProgressListener;

    public UploadFileRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        mRequestBody = requestBody;
        mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long totalLen = contentLength();
        // One-element array, because the anonymous sink can only capture final locals.
        final long[] hasWrittenLen = {0};
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                hasWrittenLen[0] += byteCount;
                mProgressListener.onProgress(hasWrittenLen[0], totalLen, false);
            }
        });
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the wrapping buffer down to the counting sink, so
        // the final report includes them.
        bufferedSink.flush();
        mProgressListener.onProgress(hasWrittenLen[0], totalLen, true);
    }
}
