/*
 * Extends FrameFilterResult, so it can be an element of an OutputFrame.results() list; it adds
 * only a native block-instance accessor.
 */
package cn.garretix;

import cn.garretix.arengineinterop.FrameFilterResult;
import cn.garretix.arengineinterop.MethodId;
import java.util.ArrayList;

@TypeId("CDBDFDADD")
public class MegaTrackerResult extends FrameFilterResult {

    @MethodId("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();

    public MegaTrackerResult(long cdata, RefBase base) {
        super(cdata, base);
    }
}
