/*
 * Checked exception that carries a message describing an audio recording failure.
 */
package com.zensazo.android.common.media.exception;

public class AudioRecordException extends Exception {
    public AudioRecordException(String message) {
        super(message);
    }
}
