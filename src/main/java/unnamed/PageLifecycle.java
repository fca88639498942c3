/*
 * Declares five argument-less lifecycle callbacks that return nothing.
 */
package unnamed;

public interface PageLifecycle {

   void onStart2();

   void onPause2();

   void onResume2();

   void onExit();

   void onDestroy2();
}
