// Stand-in for the system service helpers of the Anko commons library (org.jetbrains.anko), which no
// registry serves. Only the helpers the app calls.
package org.jetbrains.anko

import android.app.ActivityManager
import android.content.Context

/** The activity manager system service. */
val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
