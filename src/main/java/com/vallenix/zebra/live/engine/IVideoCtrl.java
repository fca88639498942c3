/*
 * Opens a camera's video of a given type into a view, or closes it.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

public interface IVideoCtrl {
    void openVideo(int type, int cameraId, View view);

    void closeVideo(int type, int cameraId);
}
