package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * StateHolder 是一个接口，用于管理状态。
 * 它提供了用于更新状态、获取当前状态和读取状态流的方法。
 *
 * @param <S> 状态类型
 */
public interface StateHolder<S> extends Disposable {

    /**
     * 更新状态。
     *
     * @param reducer 用于计算新状态的函数
     */
    void updateState(@NotNull Function1<? super S, ? extends S> reducer);

    /**
     * 获取当前状态。
     *
     * @return 当前状态
     */
    @NotNull
    S getState();

    /**
     * 在给定状态上执行操作。
     *
     * @param block 要在给定状态上执行的操作
     */
    void withState(@NotNull Function1<? super S, Unit> block);

    /**
     * 获取状态流。
     *
     * @return 状态流
     */
    @NotNull
    Observable2<S> getStateFlow();
}
