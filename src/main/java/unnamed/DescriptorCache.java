/*
 * Bundles a descriptor resolver and a class finder with a thread-safe map that caches member
 * scopes per ClassIdentifier; the class only holds these objects and performs no lookups itself.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class DescriptorCache {

    @NotNull
    public final nx3Placeholder classFinder;

    /**
     * ConcurrentHashMap rejects null keys and values, so a missing scope cannot be cached as null.
     */
    @NotNull
    public final ConcurrentHashMap<ClassIdentifier, MemberScope> memberScopeCache;

    @NotNull
    public final DeserializedDescriptorResolver resolver;

    public DescriptorCache(@NotNull final DeserializedDescriptorResolver resolver
            , @NotNull final nx3Placeholder classFinder) {
        this.resolver = resolver;
        this.classFinder = classFinder;
        memberScopeCache = new ConcurrentHashMap<ClassIdentifier, MemberScope>();
    }
}
