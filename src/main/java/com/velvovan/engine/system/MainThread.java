/*
 * Posts each native task handle to the main looper, where native code then runs it.
 */
package com.velvovan.engine.system;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

  private static void postTaskToMainThread(long native_task_handle) {
    new Handler(Looper.getMainLooper()).post(() -> {
      MainThread.nativeRunTask(native_task_handle);
    });
  }

  private static native void nativeRunTask(long native_task_handle);
}
