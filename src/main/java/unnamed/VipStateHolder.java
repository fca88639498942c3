/*
 * Contract for holding VIP state as two StateFlows, one for VIP info and one for the VIP
 * management page. It also has calls to bind to a lifecycle owner and coroutine scope, and to
 * refresh the state in a given scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.encyclopedia.data.VipManagementPageVO;
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface VipStateHolder {

    @NotNull
    StateFlow<VipInfoVO> getVipInfo2();

    @NotNull
    StateFlow<VipManagementPageVO> getVipManagementPage();

    void bindLifecycle(@NotNull LifecycleOwner lifecycleOwner, @NotNull CoroutineScope coroutineScope);

    void refreshVipState(@NotNull CoroutineScope scope);
}
