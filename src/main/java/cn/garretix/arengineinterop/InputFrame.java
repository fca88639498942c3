/*
 * Native-backed camera frame that always holds an image, plus optional camera parameters,
 * timestamp, camera transform and tracking status depending on the factory used. Three boolean
 * has* getters are native like the rest.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C4BC8185A")
public class InputFrame extends RefBase {

    @MethodId("C6105D6CC")
    public native Image image();

    @MethodId("C323748F8")
    public native double timestamp();

    @MethodId("C1BC04B52")
    public native int index();

    @MethodId("C4DC3D319")
    public native CameraParameters cameraParameters();

    @MethodId("C912CF8F5")
    public native Matrix44F cameraTransform();

    @MethodId("C4B3328F0")
    public native int trackingStatus();

    @MethodId("C76C5CA3C")
    public native boolean hasSpatialInformation();

    @MethodId("CB00D3B50")
    public native boolean hasCameraParameters();

    @MethodId("C7C67FA5E")
    public native boolean hasTemporalInformation();

    /**
     * Four static factories take shrinking argument sets: all five values, image with parameters
     * and timestamp, image with parameters, and image alone; no Java constructor allocates a
     * frame.
     */
    @MethodId("CFA8847B0")
    public native static InputFrame create(Image image, CameraParameters cameraParameters, double timestamp, Matrix44F cameraTransform, int trackingStatus);

    @MethodId("C000FEBED")
    public native static InputFrame createWithImageAndCameraParametersAndTemporal(Image image, CameraParameters cameraParameters, double timestamp);

    @MethodId("CFFCE90E5")
    public native static InputFrame createWithImageAndCameraParameters(Image image, CameraParameters cameraParameters);

    @MethodId("C1DFA11DA")
    public native static InputFrame createWithImage(Image image);

    public InputFrame(long cdata, RefBase base) {
        super(cdata, base);
    }
}
