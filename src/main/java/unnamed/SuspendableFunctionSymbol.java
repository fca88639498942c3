package unnamed;

/**
 * Flags for a function symbol, including whether it is suspend.
 */
public interface SuspendableFunctionSymbol<R> extends FunctionSymbol<R>, KFunctionRef<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
