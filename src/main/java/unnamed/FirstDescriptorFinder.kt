/*
 * Stores the first callable member descriptor accepted by the predicate in the shared reference
 * and returns it as the traversal result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * Finds the first callable member that satisfies a predicate during a traversal.
 */
class FirstDescriptorFinder(
    @JvmField val result: Ref.ObjectRef<CallableMemberDescriptor>,
    @JvmField val predicate: (CallableMemberDescriptor) -> Boolean,
) : NodeTraversal.Handler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun getResult(): CallableMemberDescriptor? = result.element

    /**
     * Ignores its argument: it returns false once any descriptor has been stored, and later visits
     * never replace the stored one.
     */
    override fun isUnset(descriptor: CallableMemberDescriptor): Boolean = result.element == null

    override fun visit(descriptor: CallableMemberDescriptor) {
        if (result.element == null && predicate(descriptor)) {
            result.element = descriptor
        }
    }
}
