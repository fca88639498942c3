/*
 * Base wrapper around a non-null Wrappable. The delegate is checked once at construction and then
 * supplies both the name and, through normalize, the content of the wrapper that toWrapped builds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

// Forwards its name and normalization to the wrapped delegate
public abstract class ForwardingWrapper extends Wrapper {
    @NotNull
    public final Wrappable delegate;

    public ForwardingWrapper(@NotNull Wrappable delegate) {
        Checks.requireNonNullArg(delegate, "delegate");
        this.delegate = delegate;
    }

    @NotNull
    @Override
    public Wrappable getDelegate() {
        return delegate;
    }

    @NotNull
    @Override
    public String getName() {
        return delegate.getName();
    }

    @NotNull
    @Override
    public Wrapper toWrapped() {
        // Returns a new wrapper built from the delegate's normalized form rather than returning
        // this.
        return Wrappers.wrap(delegate.normalize());
    }
}
