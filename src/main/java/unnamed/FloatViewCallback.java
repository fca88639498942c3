/*
 * Once a float window reports that it is displayed, registers it in FloatWindowManager's shared
 * map under its config's tag. Hide events leave the map unchanged.
 */
package unnamed;

import com.lzf.easyfloat.data.FloatConfig;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class FloatViewCallback implements AsyncLoader.LoadCallback {
  public final FloatConfig config;
  public final AsyncLoader floatWindow;

  public FloatViewCallback(FloatConfig config, AsyncLoader floatWindow) {
    this.config = config;
    this.floatWindow = floatWindow;
  }

  @Override
  public void onDisplayChanged(boolean display) {
    if (display) {
      FloatWindowManager manager = FloatWindowManager.INSTANCE;
      Map floatWindows = FloatWindowManager.floatWindows;
      String floatTag = config.getFloatTag();
      // A null tag throws here, before anything is put into the map.
      Intrinsics.checkNotNull(floatTag);
      floatWindows.put(floatTag, floatWindow);
    }
  }

}
