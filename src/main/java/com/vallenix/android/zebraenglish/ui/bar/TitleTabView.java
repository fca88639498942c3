/*
 * Builds a horizontal bar of two TabViewItem cells from a layout, selects the left one at start,
 * and keeps exactly one cell selected as the user taps. A shared click listener updates every cell
 * and reports the index of the newly chosen cell to the optional TabViewDelegate, and setTabs
 * relabels the cells in the same order.
 */
package com.vallenix.android.zebraenglish.ui.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;

import unnamed.IdResources;
import unnamed.LayoutResIds;

public class TitleTabView extends YtkLinearLayout {

    /**
     * 界面层的委托接口。
     */
    public static abstract class TabViewDelegate {

        /**
         * 用户点击了第 position 项。
         *
         * @param position 选中的项索引位置，从 0 开始。
         */
        public abstract void onTabSelected(int position);
    }

    public TabViewItem leftItem;
    public TabViewItem rightItem;
    /**
     * Array order defines the positions reported to the delegate and the order setTabs assigns
     * titles: 0 is the left cell, 1 the right.
     */
    public TabViewItem[] tabItems;

    public TabViewDelegate delegate;

    public TitleTabView(Context context) {
        super(context);
    }

    public TitleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResIds.view_title_tab, this, true);
        // The casts need the views at these ids to be TabViewItem instances; these fields are
        // filled during the superclass constructor and must not get initializers.
        leftItem = (TabViewItem) findViewById(IdResources.left_item);
        rightItem = (TabViewItem) findViewById(IdResources.right_item);
        setOrientation(HORIZONTAL);

        leftItem.updateSelection(true);
        rightItem.updateSelection(false);

        tabItems = new TabViewItem[]{
                leftItem, rightItem
        };

        View.OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TabViewItem) {
                    TabViewItem tabViewItem = (TabViewItem) v;
                    // Taps on the cell already selected do nothing, so the delegate fires only on
                    // a real change.
                    if (!tabViewItem.selected) {
                        for (int i = 0; i < tabItems.length; i++) {
                            TabViewItem item = tabItems[i];
                            if (item != tabViewItem) {
                                item.updateSelection(false);
                            } else {
                                item.updateSelection(true);
                                if (delegate != null) {
                                    // The delegate runs inside the loop, so later cells are not
                                    // yet deselected: tapping the left cell reports 0 while the
                                    // right cell still looks selected.
                                    delegate.onTabSelected(i);
                                }
                            }
                        }
                    }
                }
            }
        };
        for (TabViewItem item : tabItems) {
            item.setOnClickListener(l);
        }
    }

    public void setDelegate(TabViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setTabs(String[] titles) {
        // Titles are applied only when there is one per cell (two here); any other length leaves
        // every title unchanged.
        if (tabItems.length == titles.length) {
            for (int i = 0; i < titles.length; i++) {
                TabViewItem item = tabItems[i];
                item.setTitle(titles[i]);
            }
        }
    }

}
