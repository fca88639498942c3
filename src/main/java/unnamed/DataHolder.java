/*
 * Generic type with no members; it carries only its DataT parameter.
 */
package unnamed;

public final class DataHolder<DataT> {
}
