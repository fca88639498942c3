package unnamed;

import com.vallenix.android.zebraenglish.lesson.data.Mission;

import org.jetbrains.annotations.Nullable;

/**
 * What BaseSubjectService.getMissionManager() returns. The web app's getMissionInfo reads one
 * mission by id.
 */
public interface MissionManager {
    /** The mission with this id, or null when it is not known. */
    @Nullable
    Mission getMission(int missionId);
}
