package unnamed;

/**
 * 可切换的接口。
 */
public interface Toggleable {
    /**
     * 是否可用。
     *
     * @return 是否可用。
     */
    boolean isEnabled();

    /**
     * 设置是否可用。
     *
     * @param enable 是否可用。
     */
    void setEnabled(boolean enable);
}
