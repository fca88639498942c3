/*
 * Contract for profile network calls: it gets the current profile, gets a profile with a
 * force-pull flag and the last request task ID, and writes a profile back through a coroutine Flow
 * of the wrapped result. release frees the service.
 */
package unnamed;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ApiProfileService {

    @NotNull
    ApiCall<Profile> getCurrentProfileCall();

    @NotNull
    ApiCall<Profile> getProfileCall(boolean forcePullApiProfile, int lastRequestTaskId);

    /**
     * 使用协程进行call的API调用
     */
    @NotNull
    Flow<ZResponse<Result<Profile>>> putUserProfile2(@NotNull Profile profile, boolean forcePut);

    void release();
}
