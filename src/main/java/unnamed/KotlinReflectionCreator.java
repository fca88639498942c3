/*
 * Visitor that turns Kotlin descriptors into reflection objects bound to one declaration
 * container. Function visits, and module, class and type-alias visits routed through them, yield
 * KFunctionImpl. Property visits pick a property implementation by receiver count and mutability.
 * The other visit methods return null. The data argument is cast to Unit, so callers must pass a
 * Unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.jetbrains.annotations.NotNull;

public class KotlinReflectionCreator implements DescriptorVisitor {

    @NotNull
    public final KDeclarationContainerImpl container;

    public KotlinReflectionCreator(@NotNull KDeclarationContainerImpl container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public Object visitModule(ModuleDescriptor descriptor, Object d) {
        // Module, class and type-alias visits all delegate to visitFunction, so they also produce
        // a KFunctionImpl for the descriptor.
        return visitFunction(descriptor, d);
    }

    @Override
    public Object visitClass(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object d) {
        return visitFunction(descriptor, d);
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor descriptor, Object d) {
        return visitFunction(descriptor, d);
    }

    @Override
    public Object visitProperty(PropertyDescriptor propertyDescriptor, Object d) {
        // The cast to Unit happens before the null check, so a non-Unit data argument fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) d, "data");
        // i counts receivers: one for a dispatch receiver plus one for an extension receiver,
        // giving 0, 1 or 2. Example: a member extension val has both, so i is 2 and the result is
        // KProperty2Impl.
        int i = ((PropertyDescriptorImpl) propertyDescriptor).dispatchReceiver != null ? 1 : 0;
        if (((PropertyDescriptorImpl) propertyDescriptor).extensionReceiver != null) {
            i++;
        }
        // A var (isVar) gets a KMutableProperty variant and a val gets a KProperty variant, each
        // chosen by the same receiver count.
        if (((VariableDescriptorImpl) propertyDescriptor).isVar) {
            if (i == 0) {
                return new KMutableProperty0Impl(this.container, propertyDescriptor);
            } else if (i == 1) {
                return new KMutableProperty1Impl(this.container, propertyDescriptor);
            } else if (i == 2) {
                return new KMutableProperty2Impl(this.container, propertyDescriptor);
            }
        } else if (i == 0) {
            return new KProperty0Impl(this.container, propertyDescriptor);
        } else if (i == 1) {
            return new KProperty1Impl(this.container, propertyDescriptor);
        } else {
            if (i == 2) {
                return new KProperty2Impl(this.container, propertyDescriptor);
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + ((Object) propertyDescriptor));
    }

    @Override
    public Object visitTypeParameter(ClassDescriptorScope descriptor, Object d) {
        // Type parameters, scripts, classifiers, enum entries, package fragments and the remaining
        // visit kinds produce no reflection object; callers receive null.
        return null;
    }

    @Override
    public Object visitScript(ScriptDescriptor descriptor, Object d) {
        return null;
    }

    @Override
    public Object visitClassifier(kotlin.reflect.jvm.internal.impl.descriptors.h classifier, Object d) {
        return null;
    }

    @Override
    public Object visitEnumEntry(ClassDescriptor descriptor, Object d) {
        return null;
    }

    @Override
    public Object visitFunction(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object d) {
        Unit unit = (Unit) d;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(unit, "data");
        // A new KFunctionImpl is built on every visit; nothing is cached here.
        return new KFunctionImpl(this.container, descriptor);
    }

    @Override
    public Object visitPackageFragment(TypeDescriptor descriptor, Object d) {
        return null;
    }

    @Override
    public Object visitClassDescriptor(PackageView descriptor, Object d) {
        return null;
    }

    @Override
    public Object visitTypeAliasDescriptor(TypeParameterDescriptor descriptor, Object d) {
        return null;
    }

    @Override
    public Object visitPackageProperty(PackagePropertyDescriptor descriptor, Object d) {
        return null;
    }
}
