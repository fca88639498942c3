/*
 * Declares three profile calls: two return Retrofit Call objects that do nothing until executed or
 * enqueued, while the update returns a Flow of wrapped results.
 */
package unnamed;

import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface ProfileApi {

    @NotNull
    Call<Profile> getProfile(boolean longVideoSupport, @NotNull String lang);

    @NotNull
    Call<Profile> getUserProfile();

    @NotNull
    Flow<ZResponse<Result<Profile>>> putUserProfile2(@Nullable Profile profile, boolean forceNew);
}
