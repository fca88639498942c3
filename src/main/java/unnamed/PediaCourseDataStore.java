/*
 * Immutable value that pairs an encyclopedia course with the id of the next course, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaCourseDataStore {
    @NotNull
    public final EncyclopediaCourse course;
    public final long nextCourseId;

    static {
        int i = EncyclopediaCourse.$stable;
    }

    public PediaCourseDataStore(@NotNull EncyclopediaCourse encyclopediaCourse, long nextCourseId) {
        this.course = encyclopediaCourse;
        this.nextCourseId = nextCourseId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PediaCourseDataStore)) {
            return false;
        }
        PediaCourseDataStore pediaCourseDataStore = (PediaCourseDataStore) obj;
        // Two stores are equal only when their courses are equal and their nextCourseId values
        // match.
        return Intrinsics.areEqual(this.course, pediaCourseDataStore.course) && this.nextCourseId == pediaCourseDataStore.nextCourseId;
    }

    public int hashCode() {
        // The course hash is multiplied by 31 and added to the long id folded to an int by XOR of
        // its high and low halves; e.g. id 5 contributes 5, and id 2^32 contributes 1.
        int hashCode = this.course.hashCode() * 31;
        long j = this.nextCourseId;
        return ((int) (j ^ (j >>> 32))) + hashCode;
    }

    @NotNull
    public String toString() {
        // The text labels the course field as pediaCourse.
        StringBuilder builder = StringBuilderFactory.create("PediaCourseDataStore(pediaCourse=");
        builder.append(this.course);
        builder.append(", nextCourseId=");
        return StringFormatter3.appendAndFinish(builder, this.nextCourseId, ')');
    }
}
