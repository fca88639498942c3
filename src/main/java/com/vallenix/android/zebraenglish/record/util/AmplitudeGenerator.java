/*
 * Supplies one integer amplitude reading each time getAmplitude is called.
 */
package com.vallenix.android.zebraenglish.record.util;

public interface AmplitudeGenerator {
    int getAmplitude();
}
