/*
 * Grid view that sizes itself to all its rows rather than to the height its parent offers.
 */
package com.zensazo.android.common.ui.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FitHeightGridView extends GridView
{

	public FitHeightGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public FitHeightGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FitHeightGridView(Context context)
	{
		super(context);
	}

	/**
	 * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, its top two bits storing
	 * the mode; with AT_MOST the parent's limit is ignored.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 高度 = 内容高度
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
