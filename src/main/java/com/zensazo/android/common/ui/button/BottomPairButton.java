/*
 * Bar of two text buttons whose clicks go to a delegate. setupLayout inflates the pair layout into
 * this view, binds left_button and right_button to the annotated fields, and attaches listeners
 * that call onLeftButtonClick or onRightButtonClick. The delegate is read at click time, so it can
 * be set or replaced after layout, and clicks while it is null are dropped.
 */
package com.zensazo.android.common.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.UiViewResIds;

public class BottomPairButton extends YtkLinearLayout
{
	public interface BottomPairButtonDelegate
	{
		void onLeftButtonClick();

		void onRightButtonClick();
	}

	@ViewId(resName = "left_button")
	private TextView leftButton;

	@ViewId(resName = "right_button")
	private TextView rightButton;

	public BottomPairButtonDelegate delegate;

	public BottomPairButton(Context context)
	{
		super(context);
	}

	public BottomPairButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public BottomPairButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs)
	{
		inflater.inflate(UiViewResIds.ytkui_view_bottom_pair_button, this);
		// Must follow the inflate so the views named by @ViewId exist; the listeners below
		// dereference the bound fields.
		Injector.inject(this, this);

		leftButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (delegate != null)
				{
					delegate.onLeftButtonClick();
				}
			}
		});
		rightButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (delegate != null)
				{
					delegate.onRightButtonClick();
				}
			}
		});
	}

	/**
	 * Returned so callers can set text or style directly.
	 */
	@NonNull
	public TextView getLeftButton()
	{
		return leftButton;
	}

	@NonNull
	public TextView getRightButton()
	{
		return rightButton;
	}

	public void setDelegate(@NonNull BottomPairButtonDelegate delegate)
	{
		this.delegate = delegate;
	}
}
