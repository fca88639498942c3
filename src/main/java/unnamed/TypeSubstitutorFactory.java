/*
 * Builds a type substitution from one class descriptor's declared type parameters to another's. It
 * collects one value per parameter of from and one per parameter of to, then combines the two
 * lists into a map. The map is wrapped in the result object with false as the second argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class TypeSubstitutorFactory {
    @NotNull
    public static final kotlin.reflect.jvm.internal.impl.types.m createSubstitutor(@NotNull ClassDescriptor from, @NotNull ClassDescriptor to) {
        Intrinsics.checkNotNullParameter(to, "to");
        // The results of these two size calls are discarded.
        from.q().size();
        to.q().size();
        Iterable fromParameters = from.q();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        // collectionSizeOrDefault gives the parameter count as the initial capacity, or 10 if the
        // iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fromParameters, 10));
        for (TypeParameterDescriptor descriptor : (Iterable<TypeParameterDescriptor>) fromParameters) {
            arrayList.add(descriptor.l());
        }
        Iterable toParameters = to.q();
        Intrinsics.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(toParameters, 10));
        for (TypeParameterDescriptor descriptor2 : (Iterable<TypeParameterDescriptor>) toParameters) {
            RenderedKotlinType defaultType = descriptor2.p();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            arrayList2.add(TypeUtilsKt.a(defaultType));
        }
        // Both lists are in the order that q() yields for each descriptor.
        Map map = kotlin.collections.b.y(CollectionsKt.F0(arrayList, arrayList2));
        return new kotlin.reflect.jvm.internal.impl.types.l(map, false);
    }
}
