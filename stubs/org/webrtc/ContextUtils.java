// Stand-in for the engine's org.webrtc fork (not served by any registry): its holder of the application
// context and of the screen-capture permission data. Called members only.
package org.webrtc;

import android.content.Context;
import android.content.Intent;

public class ContextUtils {
    private static Context applicationContext;
    private static Intent permissionData;

    public static void initialize(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setPermissionData(Intent data) {
        permissionData = data;
    }
}
