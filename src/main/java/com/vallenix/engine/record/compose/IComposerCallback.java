/*
 * Events a compose job reports: start, percent progress, cancellation, and end with an error code.
 */
package com.vallenix.engine.record.compose;

public interface IComposerCallback {
    public void onEnd(int errCode);
    public void onComposeCancel();
    public void onComposeStart();
    public void onComposeProgress(int percent);
}
