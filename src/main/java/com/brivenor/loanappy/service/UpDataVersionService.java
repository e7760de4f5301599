/*
 * onStartCommand reads the URL and runs download then install on a new thread, keeping network and
 * file work off the main thread. Any exception in either step becomes state 0. The service stops
 * itself after each run, whatever the outcome.
 */
package com.brivenor.loanappy.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK from the "downAPKUrl" extra, then hands it to the installer and stops.
 * Broadcasts "updateServiceApk" with float "progress" (0..1) while downloading, and "com.zhfq"
 * with int "state" at the end: 1 downloaded, 0 failed.
 */
public class UpDataVersionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getStringExtra("downAPKUrl");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    install(download(url));
                    // Sent once the installer screen has been started, not when installation
                    // completes.
                    sendState(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendState(0);
                }
                // Runs after either outcome, so the service ends whether the installer was
                // launched or not.
                stopSelf();
            }
        }).start();
        // If the process is killed mid-download, the system does not restart the service, and that
        // download is lost.
        return START_NOT_STICKY;
    }

    private File download(String url) throws IOException {
        // The same name every time, so each download overwrites the last APK; the app's own
        // external files directory needs no storage permission.
        File apk = new File(getExternalFilesDir(null), "update.apk");
        // execute blocks, which is why this runs on the worker thread; this fresh client does not
        // carry the app's common-parameter interceptor.
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            // A non-2xx code becomes an IOException, which run turns into state 0.
            if (!response.isSuccessful()) {
                throw new IOException("download failed: " + response.code());
            }
            // -1 when the server sends no length, which skips progress below.
            long total = response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // An unknown length reports no progress.
                    if (total > 0) {
                        // Example: 4096 of 16384 bytes sends 0.25. A broadcast goes out after
                        // every read, so a large file sends many.
                        sendProgress((float) done / total);
                    }
                }
            } finally {
                // Closes the file even when a read or write throws.
                out.close();
            }
        } finally {
            // Releases the connection whether the download succeeded or threw.
            response.close();
        }
        return apk;
    }

    private void sendProgress(float progress) {
        Intent intent = new Intent("updateServiceApk");
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }

    private void sendState(int state) {
        Intent intent = new Intent("com.zhfq");
        intent.putExtra("state", state);
        sendBroadcast(intent);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.brivenor.loanappy.fileProvider", apk),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the URI, and NEW_TASK is required to start an
        // activity from a service context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
