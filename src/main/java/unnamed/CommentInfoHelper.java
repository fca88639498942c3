package unnamed;

import com.vallenix.zebra.live.common.data.School;
import com.zensazo.android.common.comment.data.UserLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Texts and icons of a comment row: the level icon after the name, the school and the time in the
 * info line.
 */
public final class CommentInfoHelper {

    /** Level icons for levels 1 to 10, by level. */
    private static final int[] LEVEL_ICONS = {
            DrawableIds6.ytkcomment_user_level_1, DrawableIds6.ytkcomment_user_level_2,
            DrawableIds6.ytkcomment_user_level_3, DrawableIds6.ytkcomment_user_level_4,
            DrawableIds6.ytkcomment_user_level_5, DrawableIds6.ytkcomment_user_level_6,
            DrawableIds6.ytkcomment_user_level_7, DrawableIds6.ytkcomment_user_level_8,
            DrawableIds6.ytkcomment_user_level_9, DrawableIds6.ytkcomment_user_level_10};

    private CommentInfoHelper() {
    }

    /** The icon of the user's level, 0 (no icon) while the levels are not loaded or out of range. */
    public static int getUserLevel(Map<Integer, UserLevel> userLevels, int userId) {
        UserLevel level = userLevels == null ? null : userLevels.get(userId);
        if (level == null || level.getLevel() < 1 || level.getLevel() > LEVEL_ICONS.length) {
            return 0;
        }
        return LEVEL_ICONS[level.getLevel() - 1];
    }

    /**
     * The user's school: the last (innermost) school of the path, empty without one. The phase and
     * the exam year are not shown.
     */
    public static String buildSchoolInfo(List<School> schoolPath, int phaseId, int examYear) {
        if (schoolPath == null || schoolPath.isEmpty()) {
            return "";
        }
        School school = schoolPath.get(schoolPath.size() - 1);
        return school == null || school.name == null ? "" : school.name;
    }

    /** A comment time in milliseconds as date and minute, e.g. 2024-05-01 08:30. */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** The native url of a user's page, opened from the avatar and the name of a comment. */
    public static String getUserPageUrl(int userId) {
        return "native://userInfo?userId=" + userId;
    }
}
