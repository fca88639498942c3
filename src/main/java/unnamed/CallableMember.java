/*
 * Combines CallableMemberDescriptor with DeclarationDescriptorBase into one interface type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableMember extends CallableMemberDescriptor, DeclarationDescriptorBase {
}
