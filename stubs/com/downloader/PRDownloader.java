// Replacement for PRDownloader's entry point (com.downloader), which no reachable registry serves.
// Starts downloads (see DownloadRequest) and cancels them by id.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public final class PRDownloader {

    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static OkHttpClient client;
    private static ExecutorService executor;

    private PRDownloader() {
    }

    /** Sets up the HTTP client and the worker threads; download() does so itself when needed. */
    public static void initialize(Context context) {
        setUp();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        setUp();
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the download with this id; an unknown id does nothing. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancel();
    }

    private static synchronized void setUp() {
        if (client == null) client = new OkHttpClient();
        if (executor == null) executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "PRDownloader");
            thread.setDaemon(true);
            return thread;
        });
    }

    static synchronized OkHttpClient client() {
        return client;
    }

    static synchronized ExecutorService executor() {
        return executor;
    }

    static int register(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, request);
        return id;
    }

    static void unregister(int id) {
        RUNNING.remove(id);
    }
}
