/*
 * Native-backed pair of an InputFrame and the previous OutputFrame, built from Java through _ctor
 * or wrapped from a native handle, with both parts read back by native getters.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("CC518D759")
public class FeedbackFrame extends RefBase {

    @MethodId("C2B2479BA")
    public native InputFrame inputFrame();

    @MethodId("C8C903C25")
    public native OutputFrame previousOutputFrame();

    public FeedbackFrame(InputFrame inputFrame, OutputFrame previousOutputFrame) {
        super(_ctor(inputFrame, previousOutputFrame), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor(InputFrame inputFrame, OutputFrame previousOutputFrame);

    public FeedbackFrame(long cdata, RefBase base) {
        super(cdata, base);
    }
}
