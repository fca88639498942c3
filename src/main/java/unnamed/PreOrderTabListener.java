/*
 * Callback that receives a coroutine scope and a possibly null HomePreOrderTabVO when the
 * pre-order tab changes.
 */
package unnamed;

import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreOrderTabListener {

    public void onPreOrderTabChanged(@NotNull CoroutineScope $this$coroutineScope, @Nullable HomePreOrderTabVO tabVO);

}
