/*
 * Maps any camera info to the fixed degree supplied at construction.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.hardware.Camera

class FrontCameraDegreeFunction(private val degree: Int) : Function1<Camera.CameraInfo, Int> {

    override fun invoke(it: Camera.CameraInfo): Int {
        return degree
    }
}
