/*
 * Image view that draws its picture clipped to a circle, with an optional stroked border and a
 * theme-coloured cover circle on top. Each image setter turns its input into a Bitmap and calls
 * updateShader, which scales a BitmapShader center-crop style into the area inside the border and
 * stores the radii onDraw uses. Size and border-width changes rerun it; colour and filter changes
 * only touch a paint. Calls arriving before init are deferred.
 */
package com.zensazo.android.common.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zensazo.android.common.theme.ThemeMode;

import unnamed.BridgeUtils;
import unnamed.ThemeResIds;

public class RoundImageView extends ImageView
{
	public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
	public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	public final RectF contentRect = new RectF();
	public final RectF viewRect = new RectF();
	public final Matrix shaderMatrix = new Matrix();
	public final Paint bitmapPaint = new Paint();
	public final Paint borderPaint = new Paint();
	public final Paint coverPaint = new Paint();
	public int borderColor = Color.BLACK;
	public int borderWidth = 0;
	public Bitmap bitmap;
	public BitmapShader bitmapShader;
	public int bitmapHeight;
	public int bitmapWidth;
	public float circleRadius;
	public float borderRadius;
	public ColorFilter colorFilter;
	/**
	 * These and bitmap must stay without initializers: ImageView's constructor can call the image
	 * setters before this class's field initializers run, and an initializer would overwrite what
	 * those calls stored.
	 */
	public boolean isInitialized;
	public boolean hasPendingUpdate;
	public boolean coverEnabled;

	public RoundImageView(Context context)
	{
		super(context);
		init();
	}

	public RoundImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * A BitmapDrawable's own bitmap is reused without copying. A ColorDrawable, or any drawable
	 * without an intrinsic size, is rendered into a 2x2 bitmap. Out of memory yields null, and
	 * updateShader then skips the update.
	 */
	private Bitmap toBitmap(Drawable drawable)
	{
		if (drawable == null)
		{
			return null;
		}
		else if (drawable instanceof BitmapDrawable)
		{
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try
		{
			Bitmap bitmap;
			if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
					|| drawable.getIntrinsicHeight() <= 0)
			{
				bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
			}
			else
			{
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}
		catch (OutOfMemoryError e)
		{
			return null;
		}
	}

	private void init()
	{
		super.setScaleType(SCALE_TYPE);
		isInitialized = true;
		// Default is true.
		coverEnabled = true;
		// Applies an update that arrived while the superclass constructor ran and the paints and
		// rects were still null.
		if (hasPendingUpdate)
		{
			updateShader();
			hasPendingUpdate = false;
		}
	}

	private void updateShader()
	{
		if (!isInitialized)
		{
			hasPendingUpdate = true;
			return;
		}

		// A null bitmap, from a null drawable or a failed conversion, leaves the previous shader
		// and geometry in place.
		if (null == bitmap)
		{
			return;
		}

		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);

		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setShader(bitmapShader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		coverPaint.setStyle(Paint.Style.FILL);
		coverPaint.setAntiAlias(true);
		// Resolved through ThemeMode, so the cover follows the current theme's variant when one
		// exists, else the base colour.
		coverPaint.setColor(ThemeMode.getThemeColor(getContext(), ThemeResIds.ytktheme_cover));

		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();

		// Before layout the view is 0 by 0 and the rects are empty; onSizeChanged reruns this once
		// a real size is known.
		viewRect.set(0.0f, 0.0f, getWidth(), getHeight());
		// Half the border is subtracted because the stroke is centred on its radius: a 100 by 100
		// view with a 10-pixel border gives 45, so the ring's outer edge reaches 50.
		borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f,
				(viewRect.width() - borderWidth) / 2.0f);

		// Inset by the full border: the same view gives 80 by 80 content and circleRadius 40,
		// exactly where the ring's inner edge (45 - 5) begins.
		contentRect.set(borderWidth, borderWidth, viewRect.width()
				- borderWidth, viewRect.height() - borderWidth);
		circleRadius = Math.min(contentRect.height() / 2.0f,
				contentRect.width() / 2.0f);

		shaderMatrix.set(null);
		float scale;
		float dx;
		float dy;
		// Cross-multiplied aspect test: true when the content is relatively taller than the
		// bitmap, so the height is matched and the width overflows; otherwise the reverse. A 200
		// by 100 bitmap in 80 by 80 content gets scale 0.8, width 160.
		if (contentRect.height() * bitmapWidth > contentRect.width()
				* bitmapHeight)
		{
			scale = contentRect.height() / bitmapHeight;
			dx = BridgeUtils.scaleOffset(bitmapWidth, scale,
					contentRect.width(), 0.5f);
			dy = 0;
		}
		else
		{
			scale = contentRect.width() / bitmapWidth;
			dx = 0;
			dy = BridgeUtils.scaleOffset(bitmapHeight, scale,
					contentRect.height(), 0.5f);
		}

		shaderMatrix.setScale(scale, scale);

		// Offsets are rounded by adding 0.5 and truncating, then shifted by borderWidth so the
		// image starts inside the border.
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
				(int) (dy + 0.5f) + borderWidth);

		bitmapShader.setLocalMatrix(shaderMatrix);
		invalidate();
	}

	public int getBorderColor()
	{
		return borderColor;
	}

	public int getBorderWidth()
	{
		return borderWidth;
	}

	@Override
	public ScaleType getScaleType()
	{
		return SCALE_TYPE;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		if (getDrawable() == null)
		{
			return;
		}
		// super.onDraw is never called, so these circles are all that is drawn; the cover comes
		// last and lies over the image.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius,
				bitmapPaint);
		if (borderWidth != 0)
		{
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
		}
		if (coverEnabled)
		{
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, coverPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		updateShader();
	}

	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds)
	{
		// false is accepted but not passed to ImageView; true throws.
		if (adjustViewBounds)
		{
			throw new IllegalArgumentException(
					"adjustViewBounds not supported.");
		}
	}

	public void setBorderColor(int borderColor)
	{
		if (borderColor == this.borderColor)
		{
			return;
		}
		this.borderColor = borderColor;
		borderPaint.setColor(borderColor);
		invalidate();
	}

	public void setBorderWidth(int borderWidth)
	{
		if (borderWidth == this.borderWidth)
		{
			return;
		}
		this.borderWidth = borderWidth;
		// Width feeds both radii and the shader offset, so the full recompute is needed.
		updateShader();
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
		if (cf == colorFilter)
		{
			return;
		}
		colorFilter = cf;
		bitmapPaint.setColorFilter(colorFilter);
		invalidate();
	}

	public void setCoverEnable(boolean coverEnable)
	{
		// No invalidate here, so the change shows on the next redraw.
		coverEnabled = coverEnable;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		super.setImageBitmap(bitmap);
		this.bitmap = bitmap;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId)
	{
		super.setImageResource(resId);
		// The drawable exists only after the superclass loads it, so it is read back here.
		Drawable drawable = getDrawable();
		bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageURI(Uri uri)
	{
		super.setImageURI(uri);
		Drawable drawable = getDrawable();
		bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType)
	{
		// CENTER_CROP is a no-op; any other type throws.
		if (scaleType == SCALE_TYPE)
		{
			return;
		}
		throw new IllegalArgumentException(String.format(
				"ScaleType %s not supported.", scaleType));
	}
}
