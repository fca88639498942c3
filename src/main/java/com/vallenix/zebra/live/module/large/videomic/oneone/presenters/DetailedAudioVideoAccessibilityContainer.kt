/*
 * Holds the local camera and mic flags; the camera counts as available only when permission,
 * device health and the video allowance all hold.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone.presenters

internal class DetailedAudioVideoAccessibilityContainer {
    var cameraPermissionGranted = false
    var cameraIsOK = true
    var allowSendingVideo = true
    var micAvailable = true

    val cameraAvailable get() = cameraPermissionGranted && cameraIsOK && allowSendingVideo

    fun reset() {
        allowSendingVideo = true
        micAvailable = true
        cameraIsOK = true
    }
}
