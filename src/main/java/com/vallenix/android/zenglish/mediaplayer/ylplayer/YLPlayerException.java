/*
 * Checked exception that carries only a message string, which may be null.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer;

import org.jetbrains.annotations.Nullable;

public final class YLPlayerException extends Exception {
    public YLPlayerException(@Nullable String message) {
        super(message);
    }
}
