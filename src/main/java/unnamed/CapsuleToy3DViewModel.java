package unnamed;

/**
 * The view model of the capsule-toy 3D scene of an activity, handed out by CapsuleService. Its
 * callers (the capsule service's facade) only pass it on and use no member of it, so it declares
 * none.
 */
public interface CapsuleToy3DViewModel {
}
