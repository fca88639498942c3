/*
 * Extends the SDK's live play callback with message codes for live events.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.engine.sdk.api.LivePlayEngineCallback;

public interface ILiveEngineCallback extends LivePlayEngineCallback {

    /**
     * Codes 2000 to 2017 cover connection, room, user data and command, media and radio channel
     * states. The TV player codes start at 2500, which keeps them apart from the 1000 and 3000
     * ranges used by the base and replay callbacks.
     */
    int CALLBACK_ON_CONNECTED = 2000;
    int CALLBACK_ON_ENTER_ROOM = 2001;
    int CALLBACK_ON_VIDEO_FRAME_RECEIVED = 2002;
    int CALLBACK_ON_USER_DATA = 2003;
    int CALLBACK_ON_SERVER_TIMESTAMP_OFFSET = 2004;
    int CALLBACK_ON_COMMAND_CONNECTED = 2005;
    int CALLBACK_ON_COMMAND_CONNECTING = 2006;
    int CALLBACK_ON_COMMAND_RECONNECTIONG = 2007;
    int CALLBACk_ON_COMMAND_DISCONNECTED = 2008;
    int CALLBACk_ON_MEDIA_CONNECTED = 2009;
    int CALLBACK_ON_MEDIA_CONNECTING = 2010;
    int CALLBACK_ON_MEDIA_RECONNECTING = 2011;
    int CALLBACK_ON_MEDIA_DISCONNECTED = 2012;
    int CALLBACK_ON_RADIO = 2013;
    int CALLBACk_ON_RADIO_CONNECTED = 2014;
    int CALLBACK_ON_RADIO_CONNECTING = 2015;
    int CALLBACK_ON_RADIO_RECONNECTING = 2016;
    int CALLBACK_ON_RADIO_DISCONNECTED = 2017;
    int CALLBACK_ON_TV_VIDEO_FRAME_RECEIVED = 2500;
    int CALLBACK_ON_TV_BUFFER_BEGIN = 2501;
    int CALLBACK_ON_TV_BUFFER_END = 2502;
    int CALLBACK_ON_TV_PREPARED = 2503;
}
