/*
 * Adapts a list of misc items for an adapter-backed grid: the count and items come straight from
 * the list, each item's id is its position, and each cell is a new SingleItemBlockView given its
 * item and the click callback. The list is held as passed in, not copied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zebra.pedia.home.hd.view.SingleItemBlockView;
import com.zebra.pedia.home.misc.data.MiscItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid adapter that shows one SingleItemBlockView per misc item and forwards its clicks.
 */
public final class MiscItemAdapter extends BaseAdapter {
    @NotNull
    public final List<MiscItem> items;
    @NotNull
    public final Context context;
    @NotNull
    public final Function1<? super MiscItem, Unit> onItemClick;

    public MiscItemAdapter(@NotNull List<MiscItem> items, @NotNull Context context, @NotNull Function1<? super MiscItem, Unit> onItemClick) {
        this.items = items;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when the list above it changes; hasStableIds
        // keeps BaseAdapter's default of false.
        return (long) position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // convertView is never reused, so each call builds a new view.
        SingleItemBlockView view = new SingleItemBlockView(this.context, null, 0);
        view.setData(this.items.get(position), this.onItemClick);
        return view;
    }
}
