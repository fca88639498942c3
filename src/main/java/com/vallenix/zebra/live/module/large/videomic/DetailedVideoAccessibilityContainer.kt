/*
 * Holds the two camera flags whose conjunction is reported as cameraAvailable in the user entry.
 */
package com.vallenix.zebra.live.module.large.videomic

internal class DetailedVideoAccessibilityContainer {

    var cameraPermissionGranted = false // 这个值很重要，逻辑理不清的话，用户可能无论如何也打不开camera
    var cameraIsOK = true

    val cameraAvailable : Boolean
        get() = cameraPermissionGranted && cameraIsOK

}
