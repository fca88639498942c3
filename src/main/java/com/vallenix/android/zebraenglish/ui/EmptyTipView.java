/*
 * Vertical, centred empty-state view made of an image, an optional title and a bottom line of
 * text. initView inflates the layout from getLayout into this view and lets Injector fill the
 * three @ViewId fields, so they can only be used after that. showTip fills all three views, and
 * setTitleAndClickableText restyles the texts and turns the bottom line into a tap target.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.DrawableResources7;
import unnamed.LayoutResIds6;
import unnamed.ResourceIds2;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public class EmptyTipView extends YtkLinearLayout {
	@ViewId(resName = "empty_tip_image")
	public ImageView image;
	@ViewId(resName = "empty_tip_title")
	public TextView textTitle;
	@ViewId(resName = "empty_tip_bottom")
	public TextView textBottom;
	public BottomTextClickDelegate bottomTextClickDelegate;

	public EmptyTipView(Context context) {
		super(context);
	}

	public EmptyTipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmptyTipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);

		// getLayout is public and not final, so a subclass can supply a different layout here.
		inflater.inflate(getLayout(), this, true);
		Injector.inject(this, this);
		textBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
	}

	/**
	 * The title must not be null, since toString is called on it. An empty title hides the title
	 * view with GONE, while the bottom text is always set as given.
	 */
	public void showTip(CharSequence title, String bottom, int resId) {
		this.image.setImageResource(resId);
		if (StringUtils.isNotEmpty(title.toString())) {
			this.textTitle.setVisibility(View.VISIBLE);
			this.textTitle.setText(title);
		} else {
			this.textTitle.setVisibility(View.GONE);
		}
		this.textBottom.setText(bottom);
  }

	public int getLayout() {
		return LayoutResIds6.view_empty_tip;
	}

  public void setBottomTextClickDelegate(BottomTextClickDelegate delegate) {
		this.bottomTextClickDelegate = delegate;
  }

	public void setText(String text){
		// An empty title means only the image and the bottom text show.
		showTip("", text, DrawableResources7.picbook_empty);
	}
	/**
	 * The styling, the arrow and the click listener stay on the views for later showTip or setText
	 * calls.
	 */
	public void setTitleAndClickableText(String title, String text) {
		ViewUtils2.setTextSizeDp(this.textTitle, 15);
		this.textTitle.setTextColor(getResources().getColor(ResourceIds2.text_101));
		ViewUtils2.setTextSizeDp(this.textBottom, 14);
		textBottom.setTextColor(getResources().getColor(ResourceIds2.text_101));
		textBottom.setCompoundDrawablesWithIntrinsicBounds(null, null,
				getResources().getDrawable(DrawableResources7.icon_right_arrow),
				null);
		textBottom.setCompoundDrawablePadding(ViewUtils2.dpToPx(2.0F));
		textBottom.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delegate is read at tap time, so it must be set through
				// setBottomTextClickDelegate before the user taps.
				bottomTextClickDelegate.run();
			}
		});
		showTip(title, text, DrawableResources7.picbook_empty);
	}

	public interface BottomTextClickDelegate {
    void run();
  }
}
