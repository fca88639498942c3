/*
 * Lists five lifecycle states, Uninitialized through Finished, as plain constants.
 */
package com.vallenix.android.ytkwebview;

public enum LifecycleState {
    Uninitialized,
    Loading,
    Initialized,
    Failed,
    Finished
}
