/*
 * Enumerates the three recording types; the constants carry no extra data.
 */
package com.zebra.service.mediaplayer.zbplayer;

public enum RecordType {
    TYPE_DEFAULT_BEEP_ERASE,
    TYPE_MICROPHONE_WITH_SPEAKER,
    TYPE_MICROPHONE,
}
