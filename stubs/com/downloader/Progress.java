// Replacement for PRDownloader's Progress (com.downloader), which no reachable registry serves. Bytes
// written so far and the size the server announced (-1 when it announced none).
package com.downloader;

public final class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
