/*
 * Maps a callable member descriptor to the collection returned by its e method, first switching to
 * the descriptor returned by a when useOriginal is set. A null descriptor or a null collection
 * yields an empty list, so callers never receive null.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class DescriptorChildren implements GraphTraversal.DescriptorMapper {
    public final boolean useOriginal;

    public DescriptorChildren(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public Iterable map(Object o) {
        CallableMemberDescriptor current = (CallableMemberDescriptor) o;
        Collection collection;
        if (this.useOriginal) {
            if (current != null) {
                current = current.a();
            } else {
                current = null;
            }
        }
        if (current == null || (collection = current.e()) == null) {
            collection = EmptyList.INSTANCE;
        }
        return collection;
    }
}
