package com.vallenix.android.zebraenglish.compose.ui;

/**
 * Only two values are defined, so callers that switch on it need cover only LEFT and RIGHT.
 */
public enum ZPosition$Horizontal {
    LEFT, RIGHT
}
