/*
 * Timing frog record tagged /time, the given name and cost. The shorter constructors pass nulls
 * onward, and a null duration or extendStr leaves its extra out, so new PerformanceFrogData("x")
 * carries only tags.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class PerformanceFrogData extends FrogData {

    public static final String FROG_TYPE = "cost";

    public PerformanceFrogData(String name) {
        this(name, null);
    }

    public PerformanceFrogData(String name, String extendStr) {
        this(name, null, extendStr);
    }

    public PerformanceFrogData(String name, Long duration, String extendStr) {

        super("/time", name, FROG_TYPE);

        if (duration != null) {
            extra("duration", duration);
        }
        if (extendStr != null) {
            extra("name", extendStr);
        }

    }

}
