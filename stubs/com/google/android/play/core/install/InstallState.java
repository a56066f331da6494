// Stand-in for Play Core's InstallState, with the shrunk member names the app calls.
// The Play Store is not served here: states are built by the update manager stand-in or a test.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    /** Status: 2 DOWNLOADING, 11 DOWNLOADED, 4 INSTALLED. */
    public InstallState(int status, long bytesDownloaded, long totalBytesToDownload) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public long a() {
        return bytesDownloaded;
    }

    public int c() {
        return status;
    }

    public long e() {
        return totalBytesToDownload;
    }
}
