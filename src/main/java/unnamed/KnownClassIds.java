/*
 * Builds two constants when the class loads: an ordered set of top-level class ids from six names,
 * and a separate primary id from one more name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class KnownClassIds {
    @NotNull
    public static final KnownClassIds INSTANCE;
    @NotNull
    public static final ClassId primaryClassId;
    @NotNull
    public static final Set<ClassId> classIds;

    static {
        INSTANCE = null;
        List names = CollectionsKt.listOf(KnownNames.FIRST, KnownNames.SECOND, KnownNames.THIRD, KnownNames.FOURTH, KnownNames.FIFTH, KnownNames.SIXTH);
        // LinkedHashSet keeps insertion order, so iteration follows the names list, and equal ids
        // collapse into one entry.
        Collection idSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            idSet.add(ClassId.topLevel((PageRequest) it.next()));
        }
        classIds = (Set) idSet;
        primaryClassId = ClassId.topLevel(KnownNames.PRIMARY);
    }
}
