// Replacement for PRDownloader's OnDownloadListener (com.downloader), which no reachable registry serves.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
