/*
 * Lays content out under the status and navigation bars, hides both bars, and keeps them hidden
 * with sticky immersive behavior; a null view is ignored.
 */
package com.vallenix.zebra.live.helper;

import android.view.View;

public class SystemUIHelper {
    public static void setImmersiveMode(View view){
        if(view == null){
            return;
        }
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
