package cn.garretix.arengineinterop;

/**
 * Base type for per-filter results held inside an OutputFrame.
 */
@TypeId("CDFAC0864")
public class FrameFilterResult extends RefBase {
    public FrameFilterResult(long cdata, RefBase base) {
        super(cdata, base);
    }
}
