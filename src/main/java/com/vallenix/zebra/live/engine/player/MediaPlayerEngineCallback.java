/*
 * Joins the engine SDK's MediaPlayerCallback with UnProguard and adds the what codes for buffering
 * start and end.
 */
package com.vallenix.zebra.live.engine.player;

import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.zebra.live.common.interfaces.UnProguard;

public interface MediaPlayerEngineCallback extends UnProguard, MediaPlayerCallback {
    int WHAT_CODE_BUFFERING_START = 701;

    int WHAT_CODE_BUFFERING_END = 702;
}
