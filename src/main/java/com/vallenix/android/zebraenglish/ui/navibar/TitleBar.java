/*
 * A custom navigation bar with a left button, a right button and a title. parseLayoutAttrs reads
 * the XML attributes into the mode, drawable and text fields, fills in default modes and chooses
 * layoutId, which getLayoutResId returns; until then layoutId is 0. bindListeners then sets the
 * XML texts, routes clicks to the delegate and applies each view's background or text colour. The
 * setters change the bound views afterwards. setView switches one side at runtime between hidden,
 * a base64 image or text, and falls back to the XML values when it has neither.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;

import com.zebra.android.lib.zebraUi.ThemeManager;

import unnamed.LayoutResIds6;
import unnamed.ResourceIds2;
import unnamed.StringUtils;
import unnamed.StyleableIds;
import unnamed.ViewTaskRunnable3;

public class TitleBar extends NavigationBar {
    /**
     * Read once, when the class loads, from the theme current at that moment; setLeftDrawableId
     * compares against it to choose how the left icon is applied.
     */
    public static final int themeBackDrawableId = ThemeManager.INSTANCE.getTheme().getTitleBarTheme().getIconRes();
    /**
     * Used for any mode combination that the selection in parseLayoutAttrs does not match.
     */
    public static final int defaultLayoutId = LayoutResIds6.view_title_bar;

    /**
     * Mode strings compared against "drawable", "text" and "toggle". They are null until parsed,
     * then defaulted, so later code calls equals on them without null checks.
     */
    public String leftMode;
    public String rightMode;
    public String titleMode;
    /**
     * 0 means no drawable. bindListeners and setView then fall back to colouring text-mode
     * buttons.
     */
    public int leftDrawableId;
    public int rightDrawableId;
    public int titleDrawableId;
    /**
     * A colour state list resource for the left and right text buttons; it defaults to
     * selector_text_navibar when the attribute is absent.
     */
    public int textButtonColorId;
    public String leftText;
    public String rightText;
    public String titleText;
    public int layoutId;

    /**
     * May be null; every click handler checks it before calling.
     */
    public TitleBarDelegate delegate;

    /**
     * Gives empty onTitleToggled and onLeftClick bodies, so an implementation only has to supply
     * onRightClick.
     */
    public static abstract class TitleBarDelegateAdapter implements TitleBarDelegate {
        @Override
        public void onTitleToggled(boolean checked) {

        }

        @Override
        public void onLeftClick() {
        }
    }

    public interface TitleBarDelegate {
        /**
         * Receives the right view itself, so the handler can change its text or checked state.
         */
        void onRightClick(CheckedTextView textView);

        void onLeftClick();

        void onTitleToggled(boolean checked);
    }

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Hook run after the typed array is read but before null modes are defaulted. An override sees
     * the raw XML values and can set fields; a mode it sets here is kept.
     */
    public void onAttributesParsed() {

    }

    @Override
    public void parseLayoutAttrs(AttributeSet attrs) {
        super.parseLayoutAttrs(attrs);

        // With default style attribute and resource both 0, only values from the XML tag and its
        // style apply.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.NavigationBar, 0, 0);
        leftMode = typedArray.getString(StyleableIds.NavigationBar_navibarLeftMode);
        rightMode = typedArray.getString(StyleableIds.NavigationBar_navibarRightMode);
        titleMode = typedArray.getString(StyleableIds.NavigationBar_navibarTitleMode);
        leftDrawableId = typedArray.getResourceId(StyleableIds.NavigationBar_navibarLeftDrawable, 0);
        rightDrawableId = typedArray.getResourceId(StyleableIds.NavigationBar_navibarRightDrawable, 0);
        titleDrawableId = typedArray.getResourceId(StyleableIds.NavigationBar_navibarTitleDrawable, 0);
        textButtonColorId = typedArray.getResourceId(StyleableIds.NavigationBar_navibarTextBtnColor, ResourceIds2.selector_text_navibar);
        leftText = typedArray.getString(StyleableIds.NavigationBar_navibarLeftText);
        rightText = typedArray.getString(StyleableIds.NavigationBar_navibarRightText);
        titleText = typedArray.getString(StyleableIds.NavigationBar_navibarTitleText);

        // Every value has already been copied into a field, so the array can be recycled here.
        typedArray.recycle();

        onAttributesParsed();

        if (this.leftMode == null) {
            this.leftMode = "drawable";
        }
        if (this.rightMode == null) {
            this.rightMode = "drawable";
        }
        if (this.titleMode == null) {
            this.titleMode = "text";
        }


        // pick the layout that matches the left/right/title modes
        if (leftMode.equals("drawable")) {
            // Example: left "drawable", right "text", title "toggle" gives
            // view_toggle_bar_right_text. Left "text", right "text", title "text" gives
            // view_title_bar_left_right_text. Left "drawable" with right "drawable" matches
            // nothing and leaves layoutId at 0.
            if (rightMode.equals("text")) {
                if (titleMode.equals("text")) {
                    layoutId = LayoutResIds6.view_title_bar_right_text;
                } else if(titleMode.equals("toggle")) {
                    layoutId = LayoutResIds6.view_toggle_bar_right_text;
                }
            }
        } else if (rightMode.equals("text")) {
            if (titleMode.equals("text")) {
                layoutId = LayoutResIds6.view_title_bar_left_right_text;
            }
        }

        // Also catches partial matches, such as left "drawable", right "text" and a title mode
        // other than "text" or "toggle".
        if (layoutId == 0) {
            layoutId = defaultLayoutId;
        }
    }

    @Override
    public void bindListeners() {
        // Each view is null-checked because the chosen layout may not contain it. Text mode casts
        // it to CheckedTextView.
        if (leftView != null) {
            if (leftMode.equals("text")) {
                CheckedTextView checkedLeftView = (CheckedTextView) leftView;
                checkedLeftView.setText(leftText);
            }

            leftView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        delegate.onLeftClick();
                    }
                }
            });
        }

        if (rightView != null) {
            if (rightMode.equals("text")) {
                CheckedTextView checkedRightView = (CheckedTextView) rightView;
                checkedRightView.setText(rightText);
            }
            rightView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        // The right view is handed to the delegate as a CheckedTextView whatever
                        // the right mode is.
                        delegate.onRightClick((CheckedTextView) rightView);
                    }
                }
            });
        }

        if (titleView != null) {
            // In toggle mode each click flips the checked state first and then reports the new
            // state. The XML title text is not applied in this mode.
            if (titleMode.equals("toggle")) {
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckedTextView checkedTextView = (CheckedTextView) titleView;
                        checkedTextView.toggle();
                        if (delegate != null) {
                            delegate.onTitleToggled(((CheckedTextView) titleView).isChecked());
                        }
                    }
                });
            } else {
                // Every title mode other than "toggle" shows the XML title text, which may be
                // null.
                setTitle(titleText);
            }
        }

        // A drawable id takes precedence. The text colour is applied only in text mode when no
        // drawable was given.
        if (leftView != null) {
            if (leftDrawableId != 0) {
                leftView.setBackgroundResource(leftDrawableId);
            } else {
                if (leftMode.equals("text")) {
                    CheckedTextView checkedLeftView = (CheckedTextView) leftView;
                    checkedLeftView.setTextColor(getResources().getColorStateList(textButtonColorId));
                }
            }
        }


        if (rightView != null) {
            if (rightDrawableId != 0) {
                rightView.setBackgroundResource(rightDrawableId);
            } else {
                if (rightMode.equals("text")) {
                    CheckedTextView checkedRightView = (CheckedTextView) rightView;
                    checkedRightView.setTextColor(getResources().getColorStateList(textButtonColorId));
                }
            }
        }

        if (titleView != null) {
            if (titleDrawableId != 0) {
                titleView.setBackgroundResource(titleDrawableId);
            } else {
                if (titleMode.equals("text")) {
                    CheckedTextView checkedTitleView = (CheckedTextView) titleView;
                    // The title uses the inherited titleColorResId rather than textButtonColorId.
                    checkedTitleView.setTextColor(getResources().getColorStateList(titleColorResId));
                }
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    public void setDelegate(TitleBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setLeftDrawableColor(int color) {
        // The tint is applied only when a background exists. SRC_ATOP recolours the drawable's
        // visible pixels and keeps its transparency.
        if (leftView.getBackground() != null) {
            leftView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setLeftDrawableId(int drawableId) {
        leftDrawableId = drawableId;
        // Any other id becomes the background at once. The theme's back icon instead clears the
        // background and posts a ViewTaskRunnable3, which runs on a later pass of the UI loop,
        // after this call returns.
        if (leftDrawableId != themeBackDrawableId) {
            leftView.setBackgroundResource(drawableId);
        } else {
            leftView.setBackgroundResource(0);
            post(new ViewTaskRunnable3(this, 1));
        }
    }

    /**
     * This setter and the ones below assume the view exists and is a CheckedTextView.
     */
    public void setLeftText(CharSequence text) {
        ((CheckedTextView) leftView).setText(text);
    }

    public void setLeftVisibility(int visibility) {
        ((CheckedTextView) leftView).setVisibility(visibility);
    }

    public void setRightDrawableId(int drawableId) {
        // The id is stored so that setView can restore it later.
        rightDrawableId = drawableId;
        rightView.setBackgroundResource(drawableId);
    }

    public void setRightEnabled(boolean enabled) {
        ((CheckedTextView) rightView).setEnabled(enabled);
    }

    public void setRightText(CharSequence text) {
        ((CheckedTextView) rightView).setText(text);
    }

    public void setRightVisibility(int visibility) {
        ((CheckedTextView) rightView).setVisibility(visibility);
    }

    public void setTitle(CharSequence text) {
        ((CheckedTextView) titleView).setText(text);
    }

    public void setTitle(int resId) {
        ((CheckedTextView) titleView).setText(resId);
    }

    /**
     * Changes only the checked state. The delegate's onTitleToggled is called only from the click
     * path.
     */
    public void setTitleChecked(boolean checked) {
        ((CheckedTextView) titleView).setChecked(checked);
    }

    public void setTitleDrawableId(int drawableId) {
        titleDrawableId = drawableId;
        titleView.setBackgroundResource(drawableId);
    }

    public void setTitleTextColor(int color) {
        ((CheckedTextView) titleView).setTextColor(color);
    }

    /**
     * 动态配置navigationbar
     *
     * @param isLeft         是否是左侧按钮
     * @param disabled       是否隐藏按钮
     * @param content        按钮文本
     * @param base64Contents 按钮图片base64编码
     */
    public void setView(boolean isLeft, final boolean disabled, String content, final String base64Contents) {
        CheckedTextView textView;
        boolean success = false;
        // Picks the side once; both the image path and the text path write to this view.
        if (isLeft) {
            textView = (CheckedTextView) leftView;
        } else {
            textView = (CheckedTextView) rightView;
        }
        // INVISIBLE keeps the button's space. Text and background are left as they were.
        if (disabled) {
            if (isLeft) {
                leftView.setVisibility(View.INVISIBLE);
            } else {
                rightView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (isLeft) {
                leftView.setVisibility(View.VISIBLE);
            } else {
                rightView.setVisibility(View.VISIBLE);
            }

            // The image path runs first. success stays false unless every step below completes.
            if (StringUtils.isNotEmpty(base64Contents)) {
                try {
                    // Flag 0 is Base64.DEFAULT.
                    byte[] bytes = Base64.decode(base64Contents, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // Marks the bitmap as drawn for 480 dpi. A drawable using the system resources
                    // scales it to the screen density, so a 96-pixel-wide image shows 96 pixels
                    // wide on a 480 dpi screen and 48 on a 240 dpi screen.
                    bitmap.setDensity(480);
                    // Clears the text so it does not draw over the image.
                    textView.setText("");
                    BitmapDrawable bm = new BitmapDrawable(Resources.getSystem(), bitmap);
                    // Null tile modes mean the bitmap is not tiled.
                    bm.setTileModeXY(null, null);
                    // CENTER gravity draws the image unscaled and centered instead of stretched.
                    bm.setGravity(Gravity.CENTER);
                    textView.setBackground(bm);
                    success = true;
                } catch (Throwable e) {
                    Log.e("setView", "e = " + e.getMessage());
                }
            }

            if (!success) {
                if (!StringUtils.isEmpty(content)) {
                    // Removes any earlier image background so the text shows on a plain view.
                    textView.setBackgroundResource(0);
                    textView.setText(content);
                } else {
                    // With no text either, the side returns to its XML configuration.
                    if (isLeft) {
                        if (leftDrawableId != 0) {
                            // Goes through setLeftDrawableId so the theme back icon takes its
                            // posted path again.
                            setLeftDrawableId(leftDrawableId);
                        } else {
                            if (leftMode.equals("text")) {
                                textView.setTextColor(getResources().getColorStateList(textButtonColorId));
                            }
                        }
                    } else {
                        if (rightDrawableId != 0) {
                            rightView.setBackgroundResource(rightDrawableId);
                        } else {
                            if (rightMode.equals("text")) {
                                textView.setTextColor(getResources().getColorStateList(textButtonColorId));
                            }
                        }
                    }
                    // Restoring the defaults also replaces any text set by an earlier call with the
                    // XML text in text mode, or removes it otherwise.
                    if (isLeft) {
                        textView.setText(leftMode.equals("text") ? leftText : "");
                    } else {
                        textView.setText(rightMode.equals("text") ? rightText : "");
                    }
                }
            }
        }
    }
}
