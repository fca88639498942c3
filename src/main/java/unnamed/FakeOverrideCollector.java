/*
 * Gathers fake-override descriptors into a caller-supplied list and treats any override conflict
 * as fatal. Each descriptor passed to addFakeOverride first goes through OverridingUtil.r with a
 * null second argument and is then appended. reportConflict never returns: it throws an
 * IllegalStateException whose message names the scope's b_3 value and both clashing descriptors.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

import org.jetbrains.annotations.NotNull;

public final class FakeOverrideCollector extends OverridingStrategy {
    /**
     * The list is held by reference, not copied, so every addition is visible to the code that
     * passed it in.
     */
    public final ArrayList<DeclarationDescriptor> fakeOverrides;
    public final GivenFunctionsMemberScope scope;

    public FakeOverrideCollector(ArrayList<DeclarationDescriptor> fakeOverrides, GivenFunctionsMemberScope scope) {
        this.fakeOverrides = fakeOverrides;
        this.scope = scope;
    }

    @Override
    public void addFakeOverride(@NotNull CallableMemberDescriptor fakeOverride) {
        Intrinsics.checkNotNullParameter(fakeOverride, "fakeOverride");
        OverridingUtil.r(fakeOverride, null);
        this.fakeOverrides.add(fakeOverride);
    }

    @Override
    public void reportConflict(@NotNull CallableMemberDescriptor fromSuper, @NotNull CallableMemberDescriptor fromCurrent) {
        String string = "Conflict in scope of " + this.scope.b_3;
        StringBuilder object = new StringBuilder(string);
        object.append(": ");
        object.append(fromSuper);
        object.append(" vs ");
        object.append(fromCurrent);
        String message = object.toString();
        throw new IllegalStateException(message.toString());
    }
}
