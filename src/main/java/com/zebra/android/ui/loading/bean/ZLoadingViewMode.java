/*
 * Three plain constants naming loading-view display modes, with no data or behavior.
 */
package com.zebra.android.ui.loading.bean;

public enum ZLoadingViewMode {
    VIDEO,
    GLOBAL_WHITE_TEXT,
    GLOBAL_WHITE,
}
