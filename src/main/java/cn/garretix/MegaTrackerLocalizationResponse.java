/*
 * Native-backed result object with native getters only: an int status, block instances, sensor
 * results, the input frame, two server timings and two strings.
 */
package cn.garretix;

import cn.garretix.arengineinterop.InputFrame;
import cn.garretix.arengineinterop.MethodId;
import java.util.ArrayList;

@TypeId("CE383E5A7")
public class MegaTrackerLocalizationResponse extends RefBase {

    @MethodId("C073C1634")
    public native int status();

    /**
     * Shares its MethodId value with MegaTrackerResult.instances; each class sends its own list
     * during registration, so the repeat never appears twice in one list.
     */
    @MethodId("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();

    @MethodId("C8DA078CC")
    public native AccelerometerResult acceleration();

    @MethodId("CE6EAEA18")
    public native LocationResult location();

    @MethodId("C2B2479BA")
    public native InputFrame inputFrame();

    /**
     * Both timing getters return a boxed Double, and unboxing a null result throws
     * NullPointerException.
     */
    @MethodId("C0DB6757F")
    public native Double serverResponseDuration();

    @MethodId("CA8F5DD1B")
    public native Double serverCalculationDuration();

    @MethodId("CEBDF7478")
    public native String extraInfo();

    @MethodId("C1D7F81F3")
    public native String errorMessage();

    public MegaTrackerLocalizationResponse(long cdata, RefBase base) {
        super(cdata, base);
    }
}
