package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The capsule-toy resource store, handed out by CapsuleService. The capsule-toy resource call
 * (AppMetaDataHelper.loadCapsuleToyRes) asks it to load the resources, a suspending call
 * answering whether they are there; its implementor in this app is ErrorLoggingHandler.
 */
public interface CapsuleToyResRepo {
    @Nullable
    Object loadCapsuleToyRes(@NotNull Continuation<? super Boolean> continuation);
}
