/*
 * Visitor over descriptor kinds: each method takes one descriptor plus a caller-supplied value of
 * type D and returns an R, so one implementation can compute its own kind of result per descriptor
 * kind. Callers pick the method that matches the descriptor they hold.
 */
package unnamed;

public interface DescriptorVisitor<R, D> {
    R visitClass(kotlin.reflect.jvm.internal.impl.descriptors.h descriptor, D d);

    R visitClassifier(og3 descriptor, D d);

    R visitConstructor(w13 descriptor, D d);

    R visitFunction(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, D d);

    R visitModule(wn2 descriptor, D d);

    R visitPackageFragment(TypeDescriptor descriptor, D d);

    R visitProperty(mg3 descriptor, D d);

    R visitPropertyGetter(bu descriptor, D d);

    R visitPropertySetter(kg3 descriptor, D d);

    R visitReceiverParameter(PackageView descriptor, D d);

    R visitTypeAlias(bt4 descriptor, D d);

    R visitTypeParameter(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, D d);

    R visitValueParameter(ClassDescriptorScope descriptor, D d);
}
