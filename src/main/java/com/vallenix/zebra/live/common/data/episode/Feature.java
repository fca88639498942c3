/*
 * A single on/off flag that is off by default; toString renders it as Feature{featureOn=true} or
 * Feature{featureOn=false}.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class Feature extends BaseData {
    public boolean featureOn = false;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Feature{featureOn=");
        builder.append(this.featureOn);
        builder.append('}');
        return builder.toString();
    }
}
