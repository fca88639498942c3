/*
 * Supplies a member scope for a class descriptor whose one generated function is a public, open,
 * parameterless clone declared on that class.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

import org.jetbrains.annotations.NotNull;

public final class CloneMemberScope extends GivenFunctionsMemberScope
{
    @NotNull
    public static final CloneMemberScope INSTANCE = null;
    @NotNull
    public static final Name CLONE_NAME;
    
    public CloneMemberScope(@NotNull final CacheFactory storageManager, @NotNull final ClassDescriptor classDescriptor) {
        super(storageManager, classDescriptor);
    }
    
    @NotNull
    @Override
    public List<kotlin.reflect.jvm.internal.impl.descriptors.e> h() {
        final ClassDescriptor classDescriptor = this.b_3;
        final int marker = PackageFragmentProvider.MARKER;
        final GeneratedFunctionDescriptor cloneFunction = GeneratedFunctionDescriptor.create(classDescriptor, PackageFragmentProvider.Companion.EMPTY, CloneMemberScope.CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
        final ReceiverParameter receiver = this.b_3.getCompanionReceiver();
        final EmptyList emptyList = EmptyList.INSTANCE;
        cloneFunction.initialize(null, receiver, emptyList, emptyList, emptyList, DescriptorUtilsKt.e(this.b_3).f(), Modality.OPEN, VisibilityValues.PUBLIC);
        return CollectionUtils3.listOfSingle(cloneFunction);
    }
    
    static {
        // The name under which the generated function is created; it is set once when the class
        // loads.
        CLONE_NAME = Name.identifier("clone");
    }
}
