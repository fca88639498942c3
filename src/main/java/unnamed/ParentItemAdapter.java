/*
 * BaseAdapter over a list of ParentItem values. Count, item and id come straight from the list and
 * from positions. Each row is a new SingleParentItemBlockView, filled with its item and the one
 * click callback that all rows share.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.pedia.home.hd.view.SingleParentItemBlockView;
import com.zebra.pedia.home.misc.data.ParentItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)    public final class ParentItemAdapter extends BaseAdapter {
    /**
     * The list is stored as passed in, not copied, and positions index it directly.
     */
    @NotNull    public final List<ParentItem> items;
    @NotNull    public final Context context;
    @NotNull    public final Function1<ParentItem, Unit> onItemClick;

    public ParentItemAdapter(@NotNull List<ParentItem> items, @NotNull Context context, @NotNull Function1<? super ParentItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.context = context;
        // The cast narrows the wildcard callback type to fit the field; it is still invoked only
        // with ParentItem values taken from the list.
        this.onItemClick = (Function1) onItemClick;
        LayoutInflater.from(context);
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
        // Ids are the positions themselves, so an item's id changes if the list is reordered.
        return (long) position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        Context context = this.context;
        SingleParentItemBlockView view = new SingleParentItemBlockView(context, null, 0);
        view.setData(this.items.get(position), this.onItemClick);
        return view;
    }
}
