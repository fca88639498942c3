/*
 * Deprecated one-method interface that reports whether an implementer is selected.
 */
package unnamed;

@Deprecated
public interface Checkable2 {
    boolean isSelected();
}
