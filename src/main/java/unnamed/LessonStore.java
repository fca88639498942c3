package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * What BaseSubjectService.getLessonStore() returns. The web app's getLessonById reads the
 * stored lesson groups, each with its "lessons" array.
 */
public interface LessonStore {
    /** The stored lesson groups as JSON, or null when none are stored. */
    @Nullable
    List<JSONObject> getDataForWebApp();
}
