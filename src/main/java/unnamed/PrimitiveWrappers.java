/*
 * Maps each of the eight primitive class objects to its wrapper class, and tests whether a class
 * is the wrapper of a given primitive.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveWrappers {

    @NotNull
    public static final Map<Class<? extends Object>, Class<? extends Object>> PRIMITIVE_TO_WRAPPER;

    static {
        Pair pair = new Pair(Boolean.TYPE, Boolean.class);
        Pair pair2 = new Pair(Byte.TYPE, Byte.class);
        Pair pair3 = new Pair(Character.TYPE, Character.class);
        Pair pair4 = new Pair(Double.TYPE, Double.class);
        Pair pair5 = new Pair(Float.TYPE, Float.class);
        Pair pair6 = new Pair(Integer.TYPE, Integer.class);
        Pair pair7 = new Pair(Long.TYPE, Long.class);
        Pair pair8 = new Pair(Short.TYPE, Short.class);
        PRIMITIVE_TO_WRAPPER = kotlin.collections.b.r(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8});
    }

    /**
     * cls is the candidate wrapper and cls2 must be primitive. isWrapperOf(Integer.class,
     * int.class) is true and isWrapperOf(Long.class, int.class) is false. void.class passes the
     * check but has no map entry, so it gives false for any non-null cls.
     */
    public static final boolean isWrapperOf(@NotNull Class<?> cls, @NotNull Class<?> cls2) {
        if (!cls2.isPrimitive()) {
            throw new IllegalArgumentException("First argument has to be primitive type");
        }
        return Intrinsics.areEqual(PRIMITIVE_TO_WRAPPER.get(cls2), cls);
    }
}
