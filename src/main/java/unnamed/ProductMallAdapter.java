/*
 * Backs a grid with a fixed list of product mall items. getCount, getItem and getItemId read
 * straight from the list by position, and getView builds a SingleProductMallItemView for each
 * position. Each view is handed its item together with the one shared click callback, so the
 * single function passed in serves every cell.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zebra.pedia.home.hd.view.SingleProductMallItemView;
import com.zebra.pedia.home.misc.data.ProductMallItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid adapter that shows one SingleProductMallItemView per product mall item and forwards its clicks.
 */
public final class ProductMallAdapter extends BaseAdapter {
    @NotNull
    public final List<ProductMallItem> items;
    @NotNull
    public final Context context;
    @NotNull
    public final Function1<? super ProductMallItem, Unit> onItemClick;

    public ProductMallAdapter(@NotNull List<ProductMallItem> items, @NotNull Context context, @NotNull Function1<? super ProductMallItem, Unit> onItemClick) {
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
        // A position outside 0 to getCount() - 1 throws from List.get.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return (long) position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new view with no attributes and default style 0 is built on every call; convertView is
        // not used.
        SingleProductMallItemView view = new SingleProductMallItemView(this.context, null, 0);
        view.setData(this.items.get(position), this.onItemClick);
        return view;
    }
}
