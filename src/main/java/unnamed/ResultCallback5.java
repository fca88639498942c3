/*
 * A callback with three outcomes: success, failure with a reason that may be null, and
 * cancellation.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback5
{
    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onResult(@Nullable FailureReason reason);

    /**
     * 取消
     */
    void onCancel();
}
