/*
 * Device-info frog record tagged /event and active. It adds the activity string, countPerDevice
 * under globalDeviceId and countAppTouch under root.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.vallenix.android.zebraenglish.frog.base.PhoneInfoFrogData;

//app active event.
@Deprecated
public class EventActive extends PhoneInfoFrogData{
    private static final String FROG_TYPE = "active";

    public EventActive(String activity, Object countPerDevice, Object countAppTouch) {
        super("/event", FROG_TYPE);
        extra("activity", activity);
        extra("globalDeviceId", countPerDevice);
        extra("root", countAppTouch);
    }
}
