/*
 * Receives the two live video failures: denied permission and failed video approval.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone;

public interface OneoneLiveVideoErrorReceiver {
    void onPermissionDenied();

    void onVideoApproveFailed();
}
