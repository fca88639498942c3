/*
 * Describes one field read from a heap dump: its declaring class, its name and its value holder,
 * plus a shortcut that resolves the value to an instance object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kshark.HeapObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeapField
{
    @NotNull
    public final HeapObject.HeapClass declaringClass;
    @NotNull
    public final String fieldName;
    @NotNull
    public final FieldValue holder;
    
    public HeapField(@NotNull final HeapObject.HeapClass declaringClass, @NotNull final String fieldName, @NotNull final FieldValue holder) {
        // Only the declaring class is checked for null at runtime; the name and holder rely on
        // their annotations alone.
        Intrinsics.checkParameterIsNotNull(declaringClass, "declaringClass");
        this.declaringClass = declaringClass;
        this.fieldName = fieldName;
        this.holder = holder;
    }
    
    @Nullable
    public final HeapObject.HeapInstance getInstance() {
        final HeapObject heapObject = this.holder.toHeapObject();
        HeapObject.HeapInstance instance = null;
        // When toHeapObject gives null the result is null; otherwise it is whatever getAsInstance
        // returns.
        if (heapObject != null) {
            instance = heapObject.getAsInstance();
        }
        return instance;
    }
}
