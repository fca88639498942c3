/*
 * Inflates a tab cell holding a title text and an indicator view, and switches both between a
 * selected and an unselected look; TitleTabView wires two of these cells into a bar and drives
 * their state through updateSelection.
 */
package com.vallenix.android.zebraenglish.ui.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;

import unnamed.IdResources;
import unnamed.LayoutResIds;
import unnamed.ResourceIds;

public class TabViewItem extends YtkFrameLayout {
    /**
     * Mirrors the last updateSelection call; TitleTabView reads it to ignore taps on the cell
     * already selected.
     */
    public boolean selected;

    /**
     * Both views are assigned by initView, which runs from the superclass constructor, so giving
     * these fields initializers would reset them to null afterwards.
     */
    public TextView titleView;
    public View indicatorView;

    public TabViewItem(Context context) {
        super(context);
    }

    public TabViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResIds.view_tab_item, this, true);
        titleView = (TextView) findViewById(IdResources.text);
        indicatorView = findViewById(IdResources.indicator);
    }

    /**
     * Selected shows the indicator; unselected hides it with GONE, so it takes no layout space.
     */
    public void updateSelection(final boolean selected) {
        this.selected = selected;
        if (selected) {
            titleView.setTextColor(getResources().getColor(ResourceIds.global_zebra));
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            titleView.setTextColor(getResources().getColor(ResourceIds.text_033));
            indicatorView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
