package unnamed;

/**
 * The capsule-toy module's event reporter, handed out by CapsuleService. Its callers (the
 * capsule service's facade) only pass it on and use no member of it, so it declares none.
 */
public interface CapsuleCarpHelper {
}
