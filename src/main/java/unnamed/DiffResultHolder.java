/*
 * Bundles the model lists from before and after an update with the diff computed between them, all
 * held in final fields that are set once by the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffResultHolder {
    @NonNull
    public final List<? extends com.airbnb.epoxy.d<?>> oldModels;

    @NonNull
    public final List<? extends com.airbnb.epoxy.d<?>> newModels;

    /**
     * May be null, so a consumer must handle a holder that carries both lists but no computed
     * diff.
     */
    @Nullable
    public final DiffUtil.DiffResult diffResult;

    public DiffResultHolder(@NonNull List<? extends com.airbnb.epoxy.d<?>> oldModels,
                            @NonNull List<? extends com.airbnb.epoxy.d<?>> newModels,
                            @Nullable DiffUtil.DiffResult diffResult) {
        this.oldModels = oldModels;
        this.newModels = newModels;
        this.diffResult = diffResult;
    }
}
