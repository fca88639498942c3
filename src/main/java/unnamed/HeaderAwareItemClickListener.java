/*
 * Handles item clicks on a TreeViewList and returns early when the clicked row is one of the
 * list's header views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zensazo.android.common.ui.treeview.TreeViewList;

import java.util.Objects;

public class HeaderAwareItemClickListener implements AdapterView.OnItemClickListener {
    public final TreeViewList treeView;

    public HeaderAwareItemClickListener(TreeViewList treeView) {
        this.treeView = treeView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TreeViewList treeViewList = treeView;
        // Header rows take the lowest positions; with two headers, positions 0 and 1 return here.
        if (position < treeViewList.getHeaderViewsCount()) {
            return;
        }
        TreeAdapter treeAdapter = treeViewList.treeAdapter;
        treeViewList.getHeaderViewsCount();
        // Throws NullPointerException if the tree view has no adapter set.
        Objects.requireNonNull(treeAdapter);
        // any item below the headers ends in a NullPointerException
        throw null;
    }

}
