/*
 * Read access to a heap dump: GC roots, object lookup by id, sequences of instances, object arrays
 * and primitive arrays, an object count, class lookup by name and a context cache.
 */
package unnamed;

import java.util.List;

import kshark.HeapObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HeapGraph {

    @NotNull
    ObjectCache getContext();

    @NotNull
    List<GcRootReference> gcRoots();

    /**
     * Declared to throw IllegalArgumentException; when an id may be absent, findObjectOrNull or
     * containsObject avoid the exception.
     */
    @NotNull
    HeapObject findObject(long id) throws IllegalArgumentException;

    @Nullable
    HeapObject findObjectOrNull(long id);

    @NotNull
    PairSequence<HeapObject.b> primitiveArrays();

    @NotNull
    PairSequence<HeapObject.HeapInstance> instances();

    @NotNull
    PairSequence<HeapObject.a> arrays();

    int objectCount();

    @Nullable
    HeapObject.HeapClass findClassByName(@NotNull String name);

    boolean containsObject(long id);
}
