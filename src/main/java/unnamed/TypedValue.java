/*
 * An annotated element that reports its ValueType and enabled and valid flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedValue extends AnnotatedElement {
    boolean isEnabled();

    @NotNull
    ValueType getType();

    boolean isValid();
}
