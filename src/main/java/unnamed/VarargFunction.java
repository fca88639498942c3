/*
 * Function type with result R that is invoked with any number of arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VarargFunction<R> extends KFunctionRef<R>, FunctionWithArity<R> {

    R invoke(@NotNull Object... args);
}
