/*
 * A TimerTask whose every run offers the value CarpDispatcher.b.a.a to the Channel returned by
 * dispatcher.G.getValue(), using trySend so the timer thread never suspends.
 */
package unnamed;

import com.bramenia.android.carp.dispatcher.CarpDispatcher;

import java.util.TimerTask;

import kotlinx.coroutines.channels.Channel;

public final class DispatchTimerTask extends TimerTask {
   public final CarpDispatcher dispatcher;

   public DispatchTimerTask(CarpDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public void run() {
      ((Channel) this.dispatcher.G.getValue()).trySend_JP2dKIU(CarpDispatcher.b.a.a);
   }
}
