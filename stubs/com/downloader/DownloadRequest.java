// Replacement for PRDownloader's DownloadRequest (com.downloader), which no reachable registry serves.
// Downloads the URL over HTTP (OkHttp) on a worker thread into dirPath/fileName, through a ".temp" file
// renamed when complete; progress, completion, error and cancel reach the listeners on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one download on a worker thread and posts progress, completion, error or cancel to the
 * listeners on the main thread; unlike PRDownloader's DownloadRequest, this stub has no pause or
 * resume and no listeners for them, so a download ends complete, failed or cancelled.
 */
public final class DownloadRequest {

    /** Least time between two progress reports. */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile boolean cancelled;
    private volatile Call call;
    private int id;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download; the id is what PRDownloader.cancel takes. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        id = PRDownloader.register(this);
        PRDownloader.executor().execute(this::run);
        return id;
    }

    void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) running.cancel();
    }

    private void run() {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        try {
            if (cancelled) throw new IOException("cancelled");
            call = PRDownloader.client().newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    finishWithError(new Error(true, false, "HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                dir.mkdirs();
                long current = 0;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelled) throw new IOException("cancelled");
                        out.write(buffer, 0, read);
                        current += read;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS || current == total) {
                            lastReport = now;
                            reportProgress(current, total);
                        }
                    }
                }
                if (cancelled) throw new IOException("cancelled");
                reportProgress(current, total == -1 ? current : total);
                if (target.exists()) target.delete();
                if (!temp.renameTo(target)) throw new IOException("cannot rename " + temp + " to " + target);
            }
            PRDownloader.unregister(id);
            mainHandler.post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (IOException e) {
            temp.delete();
            if (cancelled) {
                PRDownloader.unregister(id);
                mainHandler.post(() -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                });
            } else {
                finishWithError(new Error(false, true, e.getMessage()));
            }
        }
    }

    private void reportProgress(long current, long total) {
        final Progress progress = new Progress(current, total);
        mainHandler.post(() -> {
            if (onProgressListener != null && !cancelled) onProgressListener.onProgress(progress);
        });
    }

    private void finishWithError(final Error error) {
        PRDownloader.unregister(id);
        mainHandler.post(() -> {
            if (onDownloadListener != null) onDownloadListener.onError(error);
        });
    }
}
