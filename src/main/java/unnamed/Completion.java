/*
 * Callback interface with one no-argument method, onComplete, taking no result.
 */
package unnamed;

public interface Completion {
   void onComplete();
}
