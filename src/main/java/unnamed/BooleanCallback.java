/*
 * Callback interface that delivers one boolean result through onResult.
 */
package unnamed;

public interface BooleanCallback {
   void onResult(boolean value);
}
