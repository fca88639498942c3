/*
 * Lists shelf goods in a RecyclerView, one commodity row per GoodsInfo. getGoods returns the list
 * object itself, so callers fill or change it in place, and this class issues no change
 * notifications. Each bound row's buy-now button hands its item to the callback given at
 * construction.
 */
package com.vallenix.zebra.live.module.large.sale.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.zebra.live.common.data.course.GoodsInfo;
import com.vallenix.zebra.live.databinding.ConanliveLayoutCommodityItemBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ShelfRecyclerViewAdapter
extends RecyclerView.Adapter<SaleCommodityViewHolder> {
    @NotNull
    private final ArrayList<GoodsInfo> goods;
    @NotNull
    private final Function1<GoodsInfo, Unit> onClickCommodity;

    public ShelfRecyclerViewAdapter(@NotNull Function1<? super GoodsInfo, Unit> onClickCommodity) {
        super();
        // The cast only narrows the wildcard: a function that accepts any supertype of GoodsInfo
        // can accept a GoodsInfo.
        this.onClickCommodity = (Function1<GoodsInfo, Unit>) onClickCommodity;
        this.goods = new ArrayList();
    }

    private static final void onBuyNowClick(ShelfRecyclerViewAdapter shelfRecyclerViewAdapter, GoodsInfo goodsInfo, View view) {
        shelfRecyclerViewAdapter.onClickCommodity.invoke(goodsInfo);
    }

    @NotNull
    public final ArrayList<GoodsInfo> getGoods() {
        return this.goods;
    }

    @Override
    public int getItemCount() {
        return this.goods.size();
    }

    @NotNull
    public final Function1<GoodsInfo, Unit> getOnClickCommodity() {
        return this.onClickCommodity;
    }

    @Override
    public void onBindViewHolder(@NotNull SaleCommodityViewHolder holder, int position) {
        // getOrNull yields null for an out-of-range position, and the row then keeps whatever it
        // showed before.
        GoodsInfo goodsInfo = CollectionsKt.getOrNull(this.goods, position);
        if (goodsInfo == null) {
            return;
        }
        ConanliveLayoutCommodityItemBinding binding = holder.getBinding();
        Glide.with(binding.goodsInfoIcon).load(goodsInfo.getImageUrl()).into(binding.goodsInfoIcon);
        // The badge is 1-based: position 0 shows "1".
        binding.goodsInfoCornerflag.setText(String.valueOf(position + 1));
        binding.goodsInfoName.setText(goodsInfo.getName());
        binding.goodsInfoDesc.setText(goodsInfo.getDesc());
        binding.goodsInfoPrice.setText(goodsInfo.getPrice());
        // Set on every bind, so a recycled holder reports the item it currently shows, not the one
        // it was created for.
        binding.buyNowButton.setOnClickListener(view -> onBuyNowClick(this, goodsInfo, view));
    }

    @Override
    @NotNull
    public SaleCommodityViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout parameters are built for it.
        return new SaleCommodityViewHolder(ConanliveLayoutCommodityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
