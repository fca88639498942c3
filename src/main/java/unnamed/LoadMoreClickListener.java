package unnamed;

import android.view.View;

import com.zensazo.android.common.loadmore.ListViewWithLoadMore;

/** Click on the load-more footer: asks the list to load more (it ignores the click while loading). */
public final class LoadMoreClickListener implements View.OnClickListener {
    private final ListViewWithLoadMore listView;

    public LoadMoreClickListener(ListViewWithLoadMore listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        listView.triggerLoadMore();
    }
}
