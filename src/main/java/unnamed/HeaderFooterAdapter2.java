/*
 * List adapter that places header views first, then data items, then footer views, all in one
 * position space. Positions below the header count map straight to header views. The next
 * getDataCount positions map to items, shifted by the header count, and the rest map to footers.
 * Subclasses build item rows through getViewId, createItemView and bindItemView. Header and footer
 * rows are reported as disabled, so they are not clickable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderFooterAdapter2<T> extends BaseAdapter {
    public List<T> items = new ArrayList<>();
    public Context context;
    public List<View> footerViews;
    public List<View> headerViews;
    public LayoutInflater inflater;

    public HeaderFooterAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.headerViews = new ArrayList<>();
        this.footerViews = new ArrayList<>();
    }

    /**
     * Adding a view that is already present is ignored, so each footer appears at most once;
     * addHeaderView follows the same rule.
     */
    public void addFooterView(View view) {
        if (this.footerViews.contains(view)) {
            return;
        }
        this.footerViews.add(view);
    }

    public void addHeaderView(View view) {
        if (this.headerViews.contains(view)) {
            return;
        }
        this.headerViews.add(view);
    }

    public abstract void bindItemView(int i, View view);

    public abstract View createItemView(int i, LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public int getCount() {
        return getDataCount() + getHeaderCount() + this.footerViews.size();
    }

    public int getDataCount() {
        return this.items.size();
    }

    public int getHeaderCount() {
        return this.headerViews.size();
    }

    @Override
    public T getItem(int i) {
        // Takes an adapter position: with two headers, position 3 returns items[1]; a header
        // position gives a negative index and throws.
        return this.items.get(i - getHeaderCount());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract int getViewId(int i);

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (i < getHeaderCount()) {
            return this.headerViews.get(i);
        }
        if (i >= getHeaderCount() + getDataCount()) {
            // With 2 headers and 5 items, position 8 gives footer index 8 - 2 - 5 = 1.
            return this.footerViews.get((i - getHeaderCount()) - getDataCount());
        }
        // A recycled view is reused only when its id equals this row's view id; otherwise a fresh
        // view is created and tagged with that id, so later recycling can match it.
        if (view == null || getViewId(i) != view.getId()) {
            view = createItemView(i, this.inflater, viewGroup);
            view.setId(getViewId(i));
        }
        bindItemView(i, view);
        return view;
    }

    @Override
    public boolean isEnabled(int i) {
        // Header rows and footer rows are disabled; only item rows defer to the base adapter.
        if (i < getHeaderCount()) {
            return false;
        }
        if (i >= getHeaderCount() + getDataCount()) {
            return false;
        }
        return super.isEnabled(i);
    }

    public void removeFooterView(View view) {
        this.footerViews.remove(view);
    }

    public void removeHeaderView(View view) {
        this.headerViews.remove(view);
    }
}
