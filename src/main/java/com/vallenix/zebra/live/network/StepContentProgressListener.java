/*
 * Throttles progress reports, forwarding to onStepProgress only when more than step bytes have
 * arrived since the last report, or at the end.
 */
package com.vallenix.zebra.live.network;

public abstract class StepContentProgressListener
implements ContentProgressListener {
    private long lastProgressBytes;
    private long step;

    public StepContentProgressListener(long step) {
        this.step = step;
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, boolean done) {
        // With step 10000, totals 8192, 16384 and 17384 (done) report only 16384 and 17384.
        if (bytesRead - this.lastProgressBytes > this.step || done) {
            this.lastProgressBytes = bytesRead;
            this.onStepProgress(bytesRead, contentLength, done);
        }
    }

    public abstract void onStepProgress(long bytesRead, long contentLength, boolean done);
}
