package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per lesson type, that the free-lesson tip was shown, so a web page shows it once.
 */
public final class FreeLessonTipsHelper {
    private static SharedPreferences preferences() {
        return AppUtils2.getAppContext().getSharedPreferences("free_lesson_tips", Context.MODE_PRIVATE);
    }

    public static boolean isShown(int type) {
        return preferences().getBoolean("shown_" + type, false);
    }

    public static void markShown(int type) {
        preferences().edit().putBoolean("shown_" + type, true).apply();
    }
}
