/*
 * Single-button form of the bottom bar: setupLayout inflates its layout, binds the button view
 * through the @ViewId field, and forwards each click to the delegate's onButtonClick. The delegate
 * is looked up when the click happens, so clicks before setDelegate, or while it is null, do
 * nothing.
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

public class BottomSingleButton extends YtkLinearLayout
{
	public interface BottomSingleButtonDelegate
	{
		void onButtonClick();
	}

	@ViewId(resName = "button")
	private TextView button;

	public BottomSingleButtonDelegate delegate;

	public BottomSingleButton(Context context)
	{
		super(context);
	}

	public BottomSingleButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public BottomSingleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs)
	{
		inflater.inflate(UiViewResIds.ytkui_view_bottom_single_button, this);
		// Runs after the inflate because the bound view must already be in this layout; the
		// listener below calls a method on it.
		Injector.inject(this, this);

		button.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (delegate != null)
				{
					delegate.onButtonClick();
				}
			}
		});
	}

	@NonNull
	public TextView getButton()
	{
		return button;
	}

	public void setDelegate(@NonNull BottomSingleButtonDelegate delegate)
	{
		this.delegate = delegate;
	}
}
