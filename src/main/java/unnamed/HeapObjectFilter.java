/*
 * Wraps one kshark heap object and runs a callback only when that object is an instance matching a
 * given class name. onInstanceOf turns a KClass into its Java class name and delegates to
 * onClassName. onClassName invokes the block with this filter and the instance, so the block can
 * reach the filter's state. The three name sets start empty, and none of these methods writes to
 * them.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kshark.HeapObject;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KClass;

public final class HeapObjectFilter {
    @NotNull
    public final HeapObject heapObject;
    @NotNull
    public final LinkedHashSet<String> declaredNames;
    @NotNull
    public final Set<String> matchedNames;
    @NotNull
    public final Set<String> unmatchedNames;

    public HeapObjectFilter(@NotNull HeapObject heapObject) {
        Intrinsics.checkParameterIsNotNull(heapObject, "heapObject");
        this.heapObject = heapObject;
        this.declaredNames = new LinkedHashSet<>();
        this.matchedNames = new LinkedHashSet<>();
        this.unmatchedNames = new LinkedHashSet<>();
    }

    public final void onInstanceOf(@NotNull KClass<? extends Object> expectedClass,
            @NotNull Function2<? super HeapObjectFilter, ? super HeapObject.HeapInstance, Unit> block) {
        Intrinsics.checkParameterIsNotNull(expectedClass, "expectedClass");
        Intrinsics.checkParameterIsNotNull(block, "block");
        // The KClass is resolved to the JVM binary name, such as an outer$inner form for nested
        // classes, which is the form compared against the heap.
        this.onClassName(AccountProfileHelper.javaClass(expectedClass).getName(), block);
    }

    public final void onClassName(@NotNull String className, @NotNull Function2<? super HeapObjectFilter, ? super HeapObject.HeapInstance, Unit> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        HeapObject heapObject = this.heapObject;
        // Class, array and other non-instance objects never match, so the block is skipped for
        // them.
        if (heapObject instanceof HeapObject.HeapInstance && ((HeapObject.HeapInstance) heapObject).instanceOf(className)) {
            ((Function2) block).invoke(this, heapObject);
        }

    }
}
