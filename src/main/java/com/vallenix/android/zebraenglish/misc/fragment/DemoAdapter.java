/*
 * RecyclerView adapter over a list of DemoItem. Each row inflates DemoItemBinding, shows the
 * item's title, and wires a click on that title to a DemoViewHolderBindAction built from the item.
 */
package com.vallenix.android.zebraenglish.misc.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.devtools.databinding.DemoItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DemoItem;
import unnamed.DemoItemViewHolder;
import unnamed.ViewClickBinder;

public final class DemoAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<DemoItem> items;

    public DemoAdapter(@NotNull List<DemoItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        DemoItemBinding binding = DemoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DemoItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DemoItemViewHolder viewHolder = (DemoItemViewHolder) holder;
        DemoItem data = items.get(position);
        viewHolder.binding.title.setText(data.title);
        TextView title = viewHolder.binding.title;
        // A new action is built on every bind, so a recycled holder always clicks through to the
        // item now at its position.
        ViewClickBinder.bind(title, new DemoViewHolderBindAction(data));
    }
}
