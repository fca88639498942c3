/*
 * Callback interface that receives one non-null FrogData value.
 */
package unnamed;

import com.zensazo.android.common.frog.data.FrogData;

import org.jetbrains.annotations.NotNull;

public interface FrogDataCallback {
    void onData(@NotNull FrogData frogData);
}
