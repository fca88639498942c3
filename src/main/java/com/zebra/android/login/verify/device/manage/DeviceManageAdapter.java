/*
 * Binds device entries to RecyclerView rows. onCreateViewHolder wraps a new DeviceManageItem,
 * given the adapter's action callback, in a BoundViewHolder, and onBindViewHolder fills that row
 * from the entry at the same position in items. Each row shows either a current-device marker or a
 * remove button, and sizes its name after layout.
 */
package com.zebra.android.login.verify.device.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import unnamed.BoundViewHolder;
import unnamed.DeviceClickListener;
import unnamed.DeviceManageItem;
import unnamed.DeviceNamePreDraw;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Rows come from items, which starts empty; setData replaces them and redraws the list.
 */
public final class DeviceManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback taking a view and a string, handed unchanged to every row built in
     * onCreateViewHolder.
     */
    @NotNull
    public final Function2<View, String, Unit> action;
    @NotNull
    public final List<UserDeviceVo> items;

    public DeviceManageAdapter(@NotNull Function2<? super View, ? super String, Unit> action) {
        this.action = (Function2<View, String, Unit>) action;
        this.items = new ArrayList<>();
    }

    public final void setData(@NotNull List<UserDeviceVo> devices) {
        // Clearing and then adding copies the entries into the adapter's own list, so later
        // changes to the caller's list do not alter the rows until setData runs again.
        this.items.clear();
        this.items.addAll(devices);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoundViewHolder viewHolder = (BoundViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DeviceManageItem item = viewHolder.binding;
        UserDeviceVo data = this.items.get(position);
        item.binding.deviceActiveTime.setText(data.getDeviceDescription());
        View currentDevice = item.binding.currentDevice;
        // The marker and the remove button get opposite visibility, so the current device never
        // shows a remove button, and GONE frees the space of whichever is hidden.
        currentDevice.setVisibility(data.isCurrentDevice() ? View.VISIBLE : View.GONE);
        View deviceRemove = item.binding.deviceRemove;
        deviceRemove.setVisibility(data.isCurrentDevice() ? View.GONE : View.VISIBLE);
        // A new listener on each bind ties the button to this row's device, replacing the one left
        // from the row's previous position when views are recycled.
        item.binding.deviceRemove.setOnClickListener(new DeviceClickListener(item, data));
        TextView deviceName = item.binding.deviceName;
        String name = data.getName();
        String displayName = name == null ? "" : name;
        DeviceBgWidthProvider renderAction = new DeviceBgWidthProvider(item);
        // Defers the name work to just before deviceName's next draw, when its layout size is
        // known; OneShotPreDrawListener runs it once and then removes itself.
        OneShotPreDrawListener.add(deviceName, new DeviceNamePreDraw(deviceName, deviceName, displayName, renderAction));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new BoundViewHolder(new DeviceManageItem(context, null, 0, this.action));
    }
}
