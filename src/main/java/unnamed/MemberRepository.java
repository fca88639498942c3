/*
 * Holds the user's login state as a StateFlow, seeded from the account service when the repository
 * is created, and reports the HomeMissionFragment biz tag. Updates go through mutableLoggedIn,
 * while observers read the read-only loggedIn view of the same flow.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.service.account.AccountServiceApi;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MemberRepository implements Repository, BizTagProvider {

    /**
     * Login state is read once at construction and changes afterwards only when a value is set on
     * this flow.
     */
    @NotNull
    public final MutableStateFlow<Boolean> mutableLoggedIn = StateFlowKt.MutableStateFlow(AccountServiceApi.INSTANCE.getUserLogic()
            .isLoggedIn());
    @NotNull
    public final StateFlow<Boolean> loggedIn = FlowKt.asStateFlow(mutableLoggedIn);

    public MemberRepository() {
        super();
    }

    @Override
    @NotNull
    public PlaybackListener2 getBizTag() {
        // Each call returns a new tag object.
        return new HomeMissionBizTag();
    }
}
