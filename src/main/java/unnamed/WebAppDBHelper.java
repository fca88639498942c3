package unnamed;

/**
 * The web app's database helper. WebAppApi keeps one (unset) field of this type and calls no
 * member on it, so it declares none.
 */
public final class WebAppDBHelper {
}
