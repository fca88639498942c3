/*
 * Declares four load states; their ordinals follow declaration order, so INIT is 0.
 */
package com.vallenix.android.zebraenglish.compose.ui;

public enum LoadStatus {
    INIT,LOADING,SUCCESS,FAILED
}
