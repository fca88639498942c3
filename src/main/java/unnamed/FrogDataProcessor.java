/*
 * Contract for handlers of FrogData records: process may return a replacement record or null, and
 * report handles a record separately.
 */
package unnamed;

import com.bramenia.android.frog.model.FrogData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrogDataProcessor {

    /**
     * @return 处理结果，可能为 null
     */
    @Nullable
    FrogData process(@NotNull FrogData data);

    void report(@NotNull FrogData data);
}
