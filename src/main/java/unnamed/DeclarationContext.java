/*
 * A receiver value tied to a declaration descriptor. The Kotlin type and base model go to the
 * superclass, and getProvider returns the optional name from ProviderHolder2. toString shows only
 * the descriptor, inside "Cxt { ... }".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeclarationContext
extends ReceiverValueBase implements ProviderHolder2 {
    @NotNull
    public final kotlin.reflect.jvm.internal.impl.descriptors.a declarationDescriptor;
    @Nullable
    public final Name name;

    public DeclarationContext(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a declarationDescriptor, @NotNull KotlinType2 kotlinType, @Nullable Name name, @Nullable BaseModel baseModel) {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "declarationDescriptor");
        super(kotlinType, baseModel);
        this.declarationDescriptor = declarationDescriptor;
        this.name = name;
    }

    @Override
    @Nullable
    public Name getProvider() {
        // May return null, since the name is optional at construction.
        return this.name;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("Cxt { ");
        stringBuilder.append(this.declarationDescriptor);
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }
}
