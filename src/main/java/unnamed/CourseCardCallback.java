/*
 * A contract for an object that exposes a shared flow of three-long triples, accepts a course card
 * with optional content to bind, and takes a coroutine scope to work in.
 */
package unnamed;

import com.vallenix.android.encyclopedia.data.CourseCard;
import com.vallenix.android.encyclopedia.data.CourseContentVo;

import kotlin.Triple;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CourseCardCallback {
    @NotNull
    SharedFlow<Triple<Long, Long, Long>> getProgressFlow();

    void bindCourseContent(@Nullable CourseContentVo courseContentVo, @NotNull CourseCard courseCard);

    void bindScope(@NotNull CoroutineScope coroutineScope);
}
