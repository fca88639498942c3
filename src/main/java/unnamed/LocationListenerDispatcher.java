/*
 * Forwards location events to a LocationListenerCompat. Only a batch of locations is passed on, as
 * one onLocationChanged call per entry in list order. The status and provider dispatchers have
 * empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatcher {
   public static void dispatchLocationsChanged(LocationListenerCompat listener, @NonNull List<Location> locations) {
      // The size is read once before the loop, so the list must keep its length while it is being
      // dispatched.
      int size = locations.size();

      for(int i = 0; i < size; ++i) {
         listener.onLocationChanged(locations.get(i));
      }

   }

   /**
    * This and the three provider and status methods below drop their event without touching the
    * listener.
    */
   public static void dispatchStatusChanged(LocationListenerCompat listener, int status) {
   }

   public static void dispatchProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
   }

   public static void dispatchProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
   }

   public static void dispatchStatusChangedWithExtras(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
   }
}
