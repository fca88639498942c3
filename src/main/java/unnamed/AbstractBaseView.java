/*
 * Abstract view node that hands its type descriptor and qualified name to BaseViewNode and keeps
 * the cache factory as a public context; subclasses build the root view and handle events.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractBaseView extends BaseViewNode {

    @NotNull
    public final CacheFactory context;

    public AbstractBaseView(@NotNull QualifiedName fqName, @NotNull CacheFactory cacheFactory, @NotNull TypeDescriptor typeDescriptor) {
        super(typeDescriptor, fqName);
        this.context = cacheFactory;
    }

    @NotNull
    public abstract RootView buildRootView();

    public abstract void onEvent(@NotNull ViewEvent viewEvent);
}
