/*
 * Marker interface with no methods, implemented by MediaCodecAudioEncoder.
 */
package com.vallenix.android.zebraenglish.record;

public interface AudioEncoder2 {
}
