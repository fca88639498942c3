// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the cast session a playback callback refers to.
package com.hpplay.sdk.source.bean;

public class CastBean {
    /** The id of the play list entry the callback is about. */
    public String dramaID;
}
