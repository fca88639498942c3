/*
 * Final subclass of BaseVariant that adds no members or behaviour.
 */
package unnamed;

public final class NoOpVariant extends BaseVariant {
}
