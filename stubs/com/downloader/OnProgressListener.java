// Replacement for PRDownloader's OnProgressListener (com.downloader), which no reachable registry serves.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
