package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Drives one encyclopedia card: binding, detail loading and the state flows that the UI observes.
 */
public interface HandbookCardController {
    /**
     * Binds the card within the given lifecycle and coroutine scope; resources, ids and extra may
     * be null.
     */
    void bindCard(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope, @NotNull EncyclopediaCard encyclopediaCard, @Nullable List<EncyclopediaUnityModelResource> resources, @Nullable String primaryId, @Nullable String secondaryId, @Nullable List<String> ids, @Nullable String extra, boolean enabled, int position);

    @Nullable
    Object fetchCardDetail(@NotNull EncyclopediaCard encyclopediaCard, @Nullable List<EncyclopediaUnityModelResource> resources, @NotNull SuspendContinuation<? super VoidResult> continuation);

    @Nullable
    Object fetchCardDetailMore(@NotNull EncyclopediaCard encyclopediaCard, @Nullable List<EncyclopediaUnityModelResource> resources, @NotNull SuspendContinuation<? super VoidResult> continuation);

    /**
     * Each state is published as a Boolean on its own shared flow.
     */
    @NotNull
    SharedFlow<Boolean> getFinishedFlow();

    @NotNull
    SharedFlow<Boolean> getShowEmptyFlow();

    @NotNull
    SharedFlow<Boolean> getShowErrorFlow();

    @NotNull
    SharedFlow<Boolean> getShowLoadingFlow();

    /**
     * Clears the bound card state so the controller can be bound again.
     */
    void reset();
}
