/*
 * Four string resource ids as compile-time constants, which the compiler inlines into callers.
 */
package unnamed;

public final class StringResIds3 {
  public static final int ytkapp_crash_exit = 2131821714;

  public static final int ytkapp_crash_restart = 2131821715;

  public static final int ytkprogress_loading = 2131821729;

  public static final int ytkui_reload_tip = 2131821730;
}
