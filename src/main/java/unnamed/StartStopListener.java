/*
 * Callback pair signalled when something starts and when it stops.
 */
package unnamed;

public interface StartStopListener {
   void onStart();

   void onStop();
}
