/*
 * View model contract for an overseas sale: exposes the sale info as a StateFlow, lets it be set
 * or refreshed, and gives an optional button text and subtitle.
 */
package unnamed;

import com.vallenix.android.encyclopedia.data.OverseaSaleInfo;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OverseaSaleView extends SaleCourseViewModel {
    @Nullable
    String getButtonText2();

    @NotNull
    StateFlow<OverseaSaleInfo> saleInfoFlow();

    @Nullable
    String getSubtitle2();

    void refresh2();

    void setSaleInfo(@Nullable OverseaSaleInfo saleInfo);
}
