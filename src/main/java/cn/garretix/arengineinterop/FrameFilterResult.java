/*
 * Method-less base for the results held in OutputFrame.results, which MegaTrackerResult extends.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("CDFAC0864")
public class FrameFilterResult extends RefBase {
    public FrameFilterResult(long cdata, RefBase base) {
        super(cdata, base);
    }
}
