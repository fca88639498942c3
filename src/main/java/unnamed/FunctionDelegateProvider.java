/*
 * Gives access to a Kotlin Function that acts as the implementer's delegate.
 */
package unnamed;

public interface FunctionDelegateProvider {

    kotlin.Function<?> getFunctionDelegate();

}
