package unnamed;

/**
 * A back-press handler that the capsule-toy module may consume before the page.
 * Written from its callers: the callers in the build (the capsule service's facade) only pass it
 * on and use no member of it yet, so it declares none.
 */
public interface IBackPressed {
}
