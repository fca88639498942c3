/*
 * Request bean that exposes only a read-only trigger string.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

public class ShowAudioRecordBean extends BaseBean {

    private String trigger;

    public String getTrigger() {
        return trigger;
    }
}
