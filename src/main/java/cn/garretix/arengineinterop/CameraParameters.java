/*
 * Native-backed camera model built from image size, focal length, principal point, device type and
 * orientation, either by the constructor or by the default-intrinsics factory. Native methods
 * derive resized parameters, projection matrices, coordinate conversions and orientation values
 * from it.
 */
package cn.garretix.arengineinterop;

import cn.garretix.RefBase;
import cn.garretix.TypeId;

@TypeId("C29D6C102")
public class CameraParameters extends RefBase {

    @MethodId("CF3D37286")
    public native CameraParameters getResized(Vec2I size);

    @MethodId("CCCDCBE84")
    public native Vec2I size();

    @MethodId("C13E9FB87")
    public native Vec2F focalLength();

    @MethodId("CD0A0CE6F")
    public native Vec2F principalPoint();

    @MethodId("C8A4C8A83")
    public native int cameraDeviceType();

    @MethodId("C33D67BC7")
    public native int cameraOrientation();

    /**
     * projection, imageProjection and both coordinate conversions share viewportAspectRatio,
     * screenRotation, combiningFlip and imageFlipMode in that order; only projection adds the near
     * and far planes in front of them.
     */
    @MethodId("C1B250EA1")
    public native Matrix44F projection(float nearPlane, float farPlane, float viewportAspectRatio, int screenRotation, boolean combiningFlip, boolean imageFlipMode);

    @MethodId("C57D35EE0")
    public native Matrix44F imageProjection(float viewportAspectRatio, int screenRotation, boolean combiningFlip, boolean imageFlipMode);

    @MethodId("C70B4F176")
    public native Vec2F imageCoordinatesFromScreenCoordinates(float viewportAspectRatio, int screenRotation, boolean combiningFlip, boolean imageFlipMode, Vec2F pointInScreen);

    @MethodId("C47468C1E")
    public native Vec2F screenCoordinatesFromImageCoordinates(float viewportAspectRatio, int screenRotation, boolean combiningFlip, boolean imageFlipMode, Vec2F pointInImage);

    @MethodId("C2F345246")
    public native int imageOrientation(int screenRotation);

    @MethodId("C2A1C0E46")
    public native boolean imageHorizontalFlip(boolean combiningFlip);

    /**
     * RefBase overrides neither equals nor hashCode, so Java equals compares wrapper identity, and
     * two wrappers holding equal parameters differ under it; equalsTo is the native comparison.
     */
    @MethodId("C02A861D9")
    public native boolean equalsTo(CameraParameters cameralParameter);

    @MethodId("C82C54725")
    public static native CameraParameters createWithDefaultIntrinsics(Vec2I size, int cameraDeviceType, int cameraOrientation);

    /**
     * _ctor runs inside super, so the native object is built before RefBase stores its handle.
     */
    public CameraParameters(Vec2I imageSize, Vec2F focalLength, Vec2F principalPoint, int cameraDeviceType, int cameraOrientation) {
        super(_ctor(imageSize, focalLength, principalPoint, cameraDeviceType, cameraOrientation), null);
    }
    @MethodId("CD33483F0")
    private static native long _ctor(Vec2I imageSize, Vec2F focalLength, Vec2F principalPoint, int cameraDeviceType, int cameraOrientation);

    public CameraParameters(long cdata, RefBase base) {
        super(cdata, base);
    }
}
