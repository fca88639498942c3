/*
 * Describes an audio source for the web page: a url plus callback ids. It hands itself and the
 * calling WebAppInterface to WebAppPlayer to prepare an audio context, and
 * EventDataBean.parseAudioOptionsBean decodes it from an event payload.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webapp.WebAppPlayer;
import com.vallenix.zebra.live.module.webapp.jsinterface.WebAppInterface;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class AudioOptionsBean extends LiveBaseBean {
    public String callbackId;
    public boolean sendout;
    public boolean localplay;
    public String url;
    public String seekCallbackId;

    public void createAudioContext(WebAppInterface webAppInterface) {
        WebAppPlayer.getInstance().prepareAudioContext(this, webAppInterface);
    }

    @Override
    public String toString() {
        // Only url and the two callback ids appear here; sendout and localplay are left out.
        return "AudioOptionsBean{" +
                "url='" + url + '\'' +
                ", callbackId='" + callbackId + '\'' +
                ", seekCallbackId='" + seekCallbackId + '\'' +
                '}';
    }
}
