/*
 * Holds collections of b that the caller passes in and exposes them through DescriptorSource
 * getters. The constructor stores the caller's collections directly and the getters return those
 * same objects without copying, so any change to them is seen by every reader.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.b;

import org.jetbrains.annotations.NotNull;

public final class ModuleDependencies implements DescriptorSource {
    @NotNull
    public final List<b> modules;
    @NotNull
    public final Set<b> friendModules;
    @NotNull
    public final List<b> directExpectedByDependencies;
    @NotNull
    public final Set<b> allExpectedByDependencies;

    public ModuleDependencies(@NotNull List<b> modules, @NotNull Set<b> friendModules, @NotNull List<b> directExpectedByDependencies, @NotNull Set<b> allExpectedByDependencies) {
        // These checks run before any field is assigned, so a null in either of these two
        // parameters stops construction.
        Intrinsics.checkNotNullParameter(directExpectedByDependencies, "directExpectedByDependencies");
        Intrinsics.checkNotNullParameter(allExpectedByDependencies, "allExpectedByDependencies");

        this.modules = modules;
        this.friendModules = friendModules;
        this.directExpectedByDependencies = directExpectedByDependencies;
        this.allExpectedByDependencies = allExpectedByDependencies;
    }

    @NotNull
    @Override
    public List<b> getFunctionDescriptors() {
        // The getter names do not match the field names: this getter returns
        // directExpectedByDependencies.
        return this.directExpectedByDependencies;
    }

    @NotNull
    @Override
    public Set<b> getDescriptorSet() {
        // Returns friendModules.
        return this.friendModules;
    }

    @NotNull
    @Override
    public List<b> getPropertyDescriptors() {
        // Returns modules.
        return this.modules;
    }
}
