/*
 * Holds the generated binding for one commodity row so the shelf adapter can write into its views
 * without lookups.
 */
package com.vallenix.zebra.live.module.large.sale.view;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.zebra.live.databinding.ConanliveLayoutCommodityItemBinding;

import org.jetbrains.annotations.NotNull;

public final class SaleCommodityViewHolder
extends RecyclerView.ViewHolder {
    @NotNull
    private ConanliveLayoutCommodityItemBinding binding;

    public SaleCommodityViewHolder(@NotNull ConanliveLayoutCommodityItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ConanliveLayoutCommodityItemBinding getBinding() {
        return this.binding;
    }

    /**
     * itemView stays the root given to the constructor; this only changes which binding getBinding
     * returns.
     */
    public final void setBinding(@NotNull ConanliveLayoutCommodityItemBinding binding) {
        this.binding = binding;
    }
}
