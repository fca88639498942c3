package unnamed;

/**
 * Starts an activity for a result and hands the result back (launch / onActivityResult).
 */
public interface ResultCallback2 extends NativeTmActivityResultListenerHolder {
}
