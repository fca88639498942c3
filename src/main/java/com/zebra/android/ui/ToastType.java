/*
 * Names the five toast styles: plain text, success, failure, warning and tip.
 */
package com.zebra.android.ui;

public enum ToastType {
    TEXT,
    SUCCESS,
    FAILED,
    WARNING,
    TIP
}
