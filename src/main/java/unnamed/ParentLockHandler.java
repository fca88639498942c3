/*
 * Reads a chapter's display type across several chapter classes, and asks the shared KiddoService
 * whether to show a parent lock for a Uri. getDisplayType2 tests the chapter's class in a fixed
 * order. It returns -1 for null, for classes it does not list, and for a ReadingChapter without a
 * type. showParentLockIfNeed returns false when no KiddoService is set.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.chinese.episode.data.LearnCharacterChapter;
import com.vallenix.android.zebraart.episode.data.ChapterWithContents;
import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.ChnClassicReadingChapter;
import com.vallenix.android.zebraenglish.episode.data.PicbookChapter;
import com.vallenix.android.zebraenglish.episode.data.ReadingChapter;
import com.vallenix.android.zebraenglish.episode.data.WordcardChapter;
import com.vallenix.android.zebraenglish.episode.data.WritingPracticeChapter;
import com.vallenix.android.zebramusic.episode.data.MusicChapter;
import com.vallenix.kiddoforappapi.KiddoService;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ParentLockHandler implements ParentLockInterceptor {

    /**
     * Checks run in this order and the first matching class wins, so a chapter that is an instance
     * of two listed classes gets the earlier one's type.
     */
    public static final int getDisplayType2(@Nullable Chapter chapter) {
        if (chapter instanceof WordcardChapter) {
            return ((WordcardChapter) chapter).getDisplayType();
        }
        if (chapter instanceof LearnCharacterChapter) {
            return ((LearnCharacterChapter) chapter).getDisplayType();
        }
        if (chapter instanceof PicbookChapter) {
            // PicbookChapter's type is read from its field rather than through a getter.
            return ((PicbookChapter) chapter).displayType;
        }
        if (chapter instanceof ChapterWithContents) {
            return ((ChapterWithContents) chapter).getDisplayType();
        }
        if (chapter instanceof MusicChapter) {
            return ((MusicChapter) chapter).getDisplayType();
        }
        if (chapter instanceof WritingPracticeChapter) {
            return ((WritingPracticeChapter) chapter).getDisplayType();
        }
        if (chapter instanceof ChnClassicReadingChapter) {
            return ((ChnClassicReadingChapter) chapter).getDisplayType();
        }
        if (chapter instanceof ReadingChapter) {
            Integer displayType = ((ReadingChapter) chapter).getDisplayType();
            // ReadingChapter keeps its type boxed, so a missing value maps to -1, the same as an
            // unknown chapter.
            return displayType != null ? displayType.intValue() : -1;
        }
        // A null chapter fails every instanceof test and ends here.
        return -1;
    }

    @Override
    public boolean showParentLockIfNeed(@NotNull Uri uri, @NotNull Function0 callback) {
        KiddoServices instance = KiddoServices.INSTANCE;
        // The service comes from a static field. When none is set, the lock is reported as not
        // shown, and callback is never handed on.
        KiddoService service = KiddoServices.kiddoService;
        // Otherwise the service's own answer is returned unchanged.
        return service != null ? service.showParentLockIfNeed(uri, callback) : false;
    }
}
