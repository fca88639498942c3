/*
 * Adapter that wraps another ListAdapter and puts each of its row views inside a SwipeMenuLayout
 * with a swipe menu. Every count, item, id, type, enabled and observer call goes straight to the
 * wrapped adapter; only getView adds work. getView needs a SwipeMenuListView as parent, since it
 * reads the menu creator and the interpolators from it. The adapter also sets itself as each menu
 * view's item-click listener.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import unnamed.Logger3;
import unnamed.SwipeMenuModel;

public class a implements WrapperListAdapter,
		SwipeMenuView.OnSwipeItemClickListener {

	public ListAdapter z;
	public Context A;

	public a(Context context, ListAdapter adapter) {
		z = adapter;
		A = context;
	}

	@Override
	public int getCount() {
		return z.getCount();
	}

	@Override
	public Object getItem(int position) {
		return z.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return z.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SwipeMenuLayout layout = null;
		if (convertView != null) {
			// a recycled view that is not a SwipeMenuLayout is replaced below
			try {
				layout = (SwipeMenuLayout) convertView;
				// Rebinds the recycled layout to this position and lets the wrapped adapter refill
				// the content view in place, since the view it returns is dropped.
				layout.d();
				layout.setPosition(position);
				z.getView(position,
						layout.getContentView(), parent);
			} catch (Exception e) {
				// If the cast worked but a later step failed, the layout is still non-null and is
				// returned as is.
				Logger3.logThrowable(this, "", e);
			}
		}

		if (layout == null) {
			// A recycled view that is not a SwipeMenuLayout is still handed on to the wrapped
			// adapter here.
			View contentView = z.getView(position, convertView,
					parent);
			SwipeMenuModel menu = new SwipeMenuModel(A);
			z.getItemViewType(position);
			SwipeMenuCreator creator = ((SwipeMenuListView) parent).H;
			if (creator != null) {
				creator.a(menu);
			}
			SwipeMenuView menuView = new SwipeMenuView(menu,
					(SwipeMenuListView) parent);
			menuView.setOnSwipeItemClickListener(this);
			SwipeMenuListView listView = (SwipeMenuListView) parent;
			// The interpolators come from the list, so the open and close animations follow its
			// settings.
			layout = new SwipeMenuLayout(contentView, menuView,
					listView.getCloseInterpolator(),
					listView.getOpenInterpolator());
			layout.setPosition(position);
		}

		return layout;
	}

	@Override
	public int getItemViewType(int position) {
		return z.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return z.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return z.isEmpty();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		z.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		z.unregisterDataSetObserver(observer);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return z.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return z.isEnabled(position);
	}

	@Override
	public boolean hasStableIds() {
		return z.hasStableIds();
	}

	@Override
	public ListAdapter getWrappedAdapter() {
		return z;
	}

}
