/*
 * Builds deserialized package fragments for built-in declarations. The constructor bundles the
 * storage manager, module, filters, type checker and the built-ins protocol into a
 * DeserializationComponents object stored in d. The lookup method turns a package name into a
 * fragment only when b.c returns a stream for it. For a name with no stream it returns null, so
 * callers must treat a missing package as a normal outcome.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuiltInsPackageFragmentProvider extends AbstractDeserializedPackageFragmentProvider {

    @Override
    public @Nullable AbstractBaseView d(@NotNull FqName fqName) {

        // A null stream ends the lookup with null rather than a fragment, so nothing is created
        // for unknown packages.
        var stream = b.c(fqName);
        if (stream == null) {
            return null;
        }
        return BuiltInsPackageFragments.create(fqName, a_4, c, stream, false);
    }

    public BuiltInsPackageFragmentProvider(
            @NotNull CacheFactory storageManager,
            @NotNull KotlinClassFinder finder,
            @NotNull TypeDescriptor moduleDescriptor,
            @NotNull NotFoundClasses notFoundClasses,
            @NotNull AdditionalClassPartsProvider additionalClassPartsProvider,
            @NotNull ClassDescriptorFilter platformDependentDeclarationFilter,
            @NotNull DeserializationConfiguration configuration,
            @NotNull kotlin.reflect.jvm.internal.impl.types.checker.e kotlinTypeChecker,
            @NotNull SamConversionResolver samConversionResolver
    ) {

        // The superclass receives only the storage manager, finder and module; every other
        // dependency goes into the components built below.
        super(storageManager, finder, moduleDescriptor);
        Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
        Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        var module = moduleDescriptor;

        SerializerProtocol protocol;
        // protocol is assigned inside the annotation loader argument, and Java evaluates arguments
        // left to right. That is why the later protocol.extensionRegistry argument reads the same
        // BuiltInsProtocol.PROTOCOL instance; moving the assignment after that use would not
        // compile.
        d = new DeserializationComponents(
                storageManager,
                module,
                configuration,
                new PackageClassDataFinder(this),
                new kotlin.reflect.jvm.internal.impl.serialization.deserialization.b(module, notFoundClasses, protocol = BuiltInsProtocol.PROTOCOL),
                this,
                NoTargetProvider.Default.instance,
                ErrorReporter.DO_NOTHING,
                LookupTracker.NoOpLookupTracker.INSTANCE,
                FlexibleTypeDeserializer.ThrowException.INSTANCE,
                CollectionsKt.listOf(new ClassDescriptorFactory[]{
                        new kotlin.reflect.jvm.internal.impl.builtins.functions.a(storageManager, module),
                        new kotlin.reflect.jvm.internal.impl.builtins.jvm.a(storageManager, module, null, 4)
                }),
                notFoundClasses,
                ((ContractDeserializer.Companion) null).DEFAULT,
                additionalClassPartsProvider,
                platformDependentDeclarationFilter,
                protocol.extensionRegistry,
                kotlinTypeChecker,
                samConversionResolver,
                null,
                null,
                786432
        );
    }
}
