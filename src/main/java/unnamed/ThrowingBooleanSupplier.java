/*
 * Supplies a boolean and may throw any checked Exception while doing so.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
