/*
 * Opens two private SharedPreferences files through the service locator's application and marks
 * initialization done.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
  public static boolean initialized = false;
  public static SharedPreferences triggerTimesPrefs;
  public static SharedPreferences firstLaunchPrefs;

  /**
   * Must run before triggerTimesPrefs or firstLaunchPrefs is read, since both are null until then;
   * a repeat call fetches them again.
   */
  public static void init() {
    Application context = ServiceLocator.getApplication();
    triggerTimesPrefs = context.getSharedPreferences("_koom_trigger_times", Context.MODE_PRIVATE);
    firstLaunchPrefs = context.getSharedPreferences("_koom_first_launch_time", Context.MODE_PRIVATE);
    initialized = true;
  }
}
