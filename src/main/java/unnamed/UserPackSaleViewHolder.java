/*
 * Base RecyclerView holder for pre-order sale items. Subclasses supply the container and item
 * view, and preOrderSale can hold the bound sale data.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户体系课预售组件的 ViewHolder 基类
 */
@StabilityInferred(parameters = 0)
abstract public class UserPackSaleViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    public UserPackPreOrderSaleVO preOrderSale;

    /**
     * container is not stored here; only itemView goes to the RecyclerView base, and getContainer
     * is left to subclasses.
     */
    public UserPackSaleViewHolder(@NotNull ViewGroup container, @NotNull View itemView) {
        super(itemView);
    }

    public abstract @NotNull ViewGroup getContainer();

    public abstract @NotNull View getItemView();

    public void unbind() {}
}
