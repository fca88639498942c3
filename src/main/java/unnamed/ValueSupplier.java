package unnamed;

/**
 * 一个只有get方法的接口。
 */
public interface ValueSupplier<T> {
    /**
     * @return 获取的值。
     */
    T get();
}
