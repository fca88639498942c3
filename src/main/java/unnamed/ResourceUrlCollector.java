/*
 * Gathers the download addresses of an episode's chapters, and also carries two standalone static
 * helpers: one appends a value to an Appendable, the other builds Java type attributes with
 * bit-masked defaults. The shared INSTANCE holds no state, so every call depends only on its
 * arguments.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.episode.data.MultiGameChapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收集剧集的资源地址。
 */
public class ResourceUrlCollector implements EpisodeUtil {
    @NotNull
    public static final ResourceUrlCollector INSTANCE = new ResourceUrlCollector();

    /**
     * A non-null converter takes precedence and its result is appended; otherwise a null or
     * CharSequence is appended directly (Appendable writes null as "null"), a Character as one
     * char, and anything else via String.valueOf.
     */
    public static final void appendValue(@NotNull Appendable appendable, Object obj, @Nullable Function1 function1) throws IOException {
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }

    /**
     * Bits of i reset arguments to defaults: bit 1 forces z false, bit 2 forces z2 false, bit 4
     * drops typeParameter; for example i = 5 keeps only z2.
     */
    public static JavaTypeAttributes createTypeAttributes(TypeUsage typeUsage, boolean z, boolean z2, TypeParameterDescriptor typeParameter, int i) {
        boolean z3 = (i & 1) != 0 ? false : z;
        boolean z4 = (i & 2) != 0 ? false : z2;
        if ((i & 4) != 0) {
            typeParameter = null;
        }
        Intrinsics.checkNotNullParameter(typeUsage, "<this>");
        // The value derived from z2 is passed before the one derived from z; flexibility is always
        // INFLEXIBLE and a type parameter becomes a one-element set.
        return new JavaTypeAttributes(typeUsage, JavaTypeFlexibility.INFLEXIBLE, z4, z3, typeParameter != null ? SetsKt.setOf(typeParameter) : null, null);
    }

    @Override
    @NotNull
    public List<String> getDownloadUrls(@Nullable Episode episode) {
        ArrayList arrayList = new ArrayList();
        if (episode != null) {
            Iterable<Chapter> chapters = episode.getChapters();
            if (chapters != null) {
                for (Chapter next : chapters) {
                    int type = next.getType();
                    // Types 8 and 10 contribute their resource URL, type 14 its game URL then its
                    // resource URL, and every other type nothing; null URLs are skipped,
                    // duplicates kept, and a null episode or chapter list yields an empty list.
                    if (type == 8 || type == 10) {
                        String resourceUrl2 = next.getResourceUrl();
                        if (resourceUrl2 != null) {
                            arrayList.add(resourceUrl2);
                        }
                    } else if (type == 14) {
                        // A type-14 chapter must be a MultiGameChapter, or this cast throws
                        // ClassCastException.
                        MultiGameChapter multiGameChapter = (MultiGameChapter) next;
                        String gameResourceUrl = multiGameChapter.getGameResourceUrl();
                        if (gameResourceUrl != null) {
                            arrayList.add(gameResourceUrl);
                        }
                        String resourceUrl = multiGameChapter.getResourceUrl();
                        if (resourceUrl != null) {
                            arrayList.add(resourceUrl);
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}
