package com.vallenix.android.zebraenglish.compose.ui;

/**
 * Only two values are defined, TOP and BOTTOM.
 */
public enum ZPosition$Verticle {TOP, BOTTOM}
