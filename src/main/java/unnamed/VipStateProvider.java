/*
 * Read-only access to the user's login state, annotated non-null, and to the VIP management page
 * and VIP info, either of which may be null.
 */
package unnamed;

import com.vallenix.android.encyclopedia.data.VipManagementPageVO;
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO;
import com.zebra.pedia.home.misc.usecase.LoginState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VipStateProvider {

    @NotNull
    LoginState getLoginState();

    @Nullable
    VipManagementPageVO getVipManagementPage();

    @Nullable
    VipInfoVO getVipInfo();
}
