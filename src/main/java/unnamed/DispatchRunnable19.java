/*
 * Runnable that carries two untyped arguments and a type code fixed at construction. Any code
 * other than 0 makes run do nothing. Wrong argument types throw ClassCastException when run
 * executes.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class DispatchRunnable19 implements Runnable {

   public final int type;
   public final Object first;
   public final Object second;


   public DispatchRunnable19(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   // type 0 hands the surface to the consumer
   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         SurfaceRequest.b((Consumer)this.first, (Surface)this.second);
         return;
      }
   }
}
