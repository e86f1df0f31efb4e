// Replacement for PRDownloader's OnCancelListener (com.downloader), which no reachable registry serves.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
