package unnamed;

/**
 * 带受检异常的Function
 *
 * @param <T> 输入类型
 * @param <R> 返回类型
 */
public interface ThrowingFunction<T, R> {
    /**
     * Unlike java.util.function.Function, an implementation may throw any checked exception here.
     */
    R apply(T t) throws Exception;
}
