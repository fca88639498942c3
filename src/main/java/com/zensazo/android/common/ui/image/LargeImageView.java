/*
 * Shows a bitmap as a vertical stack of ImageViews, splitting tall bitmaps into horizontal slices.
 * Each slice fills the width and, with adjustViewBounds, takes the height its aspect ratio gives,
 * so the stack reads as one image. Views are only added, so each call appends below what is shown.
 */
package com.zensazo.android.common.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.layout.YtkLinearLayout;

public class LargeImageView extends YtkLinearLayout
{
	public LargeImageView(Context context)
	{
		this(context, null);
	}

	public LargeImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public LargeImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
	}

	public final void addImageView(@NonNull Bitmap bitmap)
	{
		ImageView imageView = new ImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageBitmap(bitmap);
		imageView.setAdjustViewBounds(true);
		addView(imageView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setLargeImageBitmap(@NonNull Bitmap bitmap)
	{
		final int maxsize = 1000;
		int totalHeight = bitmap.getHeight();
		if (totalHeight <= 4096)
		{
			addImageView(bitmap);
			return;
		}

		// Split tall bitmaps into slices of at most maxsize pixels.
		int n = totalHeight / maxsize;
		// n is the ceiling of totalHeight / maxsize: for 4500 pixels, 4 full slices plus 1 for the
		// 500 left over.
		if (totalHeight % maxsize != 0)
		{
			n++;
		}

		int end;
		for (int start = 0; start < n; start++)
		{
			// Only the last slice takes the remainder, e.g. 4500 - 4 * 1000 = 500; when the height
			// divides evenly it is a full 1000.
			if (start == n - 1)
			{
				end = totalHeight - start * maxsize;
			}
			else
			{
				end = maxsize;
			}
			final Bitmap temp = Bitmap.createBitmap(bitmap, 0, start * maxsize,
					bitmap.getWidth(), end);
			if (temp != null)
			{
				addImageView(temp);
			}
		}

	}
}
