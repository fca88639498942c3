/*
 * Declares one operation that shows a ripple inside a given view container, chosen by an image id.
 */
package com.vallenix.android.zebraenglish.record.util;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface IRippleManager {
    void showRipple(@NotNull ViewGroup rippleContainer, int imageId);
}
