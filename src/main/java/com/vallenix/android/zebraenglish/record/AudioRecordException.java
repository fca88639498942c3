/*
 * Checked exception carrying only a message for audio recording failures.
 */
package com.vallenix.android.zebraenglish.record;

public class AudioRecordException extends Exception {
    public AudioRecordException(String message) {
        super(message);
    }
}
