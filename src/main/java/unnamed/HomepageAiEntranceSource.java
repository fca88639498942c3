/*
 * Exposes homepage AI entrance data as LiveData and observes it for a given lifecycle owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance;

import org.jetbrains.annotations.NotNull;

public interface HomepageAiEntranceSource {
    void observe(@NotNull LifecycleOwner lifecycleOwner);

    @NotNull
    LiveData<HomepageAiEntrance> getAiEntrance();
}
