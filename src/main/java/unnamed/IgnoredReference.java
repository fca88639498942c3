/*
 * Wraps a heap-analysis ReferencePattern, returns it unchanged from getReferencePattern and labels
 * it as ignored in text.
 */
package unnamed;

import kshark.ReferencePattern;

import org.jetbrains.annotations.NotNull;

/**
 * A reference pattern that is ignored.
 */
public final class IgnoredReference extends LeakPatternProvider {
    
    @NotNull
    public final ReferencePattern pattern;
    
    public IgnoredReference(@NotNull ReferencePattern referencePattern) {
        super(null);

        this.pattern = referencePattern;
    }
    
    @Override
    @NotNull
    public ReferencePattern getReferencePattern() {
        return this.pattern;
    }
    
    @Override
    @NotNull
    public String toString() {
        // Yields "ignored ref: " followed by the pattern's own string form.
        return "ignored ref: " + pattern;
    }
}
