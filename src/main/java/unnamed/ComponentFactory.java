package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Creates connectivity monitors so their construction can be replaced.
 */
public interface ComponentFactory {

  /**
   * Creates a {@link ConnectivityMonitor} for the given context and listener.
   */
  @NonNull
  ConnectivityMonitor create(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityStateListener listener);
}
