/*
 * Native-backed frame pairing an InputFrame with a list of FrameFilterResult values, which may
 * include subclasses such as MegaTrackerResult. It is built from Java through _ctor or wrapped
 * from a native handle, and has a native index getter.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;
import java.util.ArrayList;

@TypeId("CDA57866C")
public class OutputFrame extends RefBase {

    @MethodId("C2B2479BA")
    public native InputFrame inputFrame();

    @MethodId("CC099142B")
    public native ArrayList<FrameFilterResult> results();

    @MethodId("C1BC04B52")
    public native int index();

    public OutputFrame(InputFrame inputFrame, ArrayList<FrameFilterResult> results) {
        super(_ctor(inputFrame, results), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor(InputFrame inputFrame, ArrayList<FrameFilterResult> results);

    public OutputFrame(long cdata, RefBase base) {
        super(cdata, base);
    }
}
