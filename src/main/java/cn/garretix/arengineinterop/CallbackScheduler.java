package cn.garretix.arengineinterop;

/**
 * Base type for schedulers that run callbacks; it has no methods of its own.
 */
@TypeId("CBF4959FC")
public class CallbackScheduler extends RefBase {

    public CallbackScheduler(long cdata, RefBase base) {
        super(cdata, base);
    }
}
