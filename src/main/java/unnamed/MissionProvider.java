/*
 * Returns a Mission for an int argument, or null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.lesson.data.Mission;

import org.jetbrains.annotations.Nullable;

public interface MissionProvider {
    @Nullable
    Mission getMission(int i);
}
