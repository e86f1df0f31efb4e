// Replacement for PRDownloader's Error (com.downloader), which no reachable registry serves. Why a
// download failed: the server answered with an error status, or the connection failed.
package com.downloader;

public final class Error {

    private final boolean serverError;
    private final boolean connectionError;
    private final String message;

    Error(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    @Override
    public String toString() {
        return "Error{" + message + "}";
    }
}
