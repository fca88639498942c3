/*
 * A configurable title bar whose left, right and title slots each show a drawable or text, and the
 * title alternatively a checkable toggle. applyAttributes reads the modes, drawables and texts,
 * lets applyDefaults override them, fills in missing modes and picks the layout from the mode
 * combination. NavigationBar.setupLayout then inflates that layout and calls initViews, which sets
 * texts and forwards clicks to an optional TitleBarDelegate. applyTheme colors text slots and
 * applies drawables through the theme plugin, and the setters change slots after setup.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeMode;

import unnamed.ColorRes5;
import unnamed.YtkLayouts;
import unnamed.YtkStyleables;

public class TitleBar extends NavigationBar {

    /**
     * Layout used whenever the mode combination has no dedicated layout.
     */
    public static final int defaultLayoutId = YtkLayouts.ytknavibar_view_title_bar;
    /**
     * Mode strings "drawable", "text" or "toggle"; subclasses may set others, such as "layout",
     * which match no branch.
     */
    public String leftMode;
    public String rightMode;
    public String titleMode;
    /**
     * Zero means no drawable; a non-zero id takes precedence over text mode in applyTheme.
     */
    public int leftDrawableRes;
    public int rightDrawableRes;
    public int titleDrawableRes;
    public int textColorRes;
    public String leftText;
    public String rightText;
    public String titleText;
    /**
     * Chosen in applyAttributes and returned by getLayoutId; it is 0 until then.
     */
    public int layoutId;
    public TitleBarDelegate delegate;

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context) {
        super(context);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (leftView != null) {
            if (leftDrawableRes != 0) {
                getThemePlugin().applyBackgroundDrawable(leftView, leftDrawableRes);
            } else if (leftMode.equals("text")) {
                getThemePlugin().applyTextColor(((CheckedTextView) leftView), textColorRes);
            }
        }
        if (rightView != null) {
            if (rightDrawableRes != 0) {
                getThemePlugin().applyBackgroundDrawable(rightView, rightDrawableRes);
            } else if (rightMode.equals("text")) {
                getThemePlugin().applyTextColor(((CheckedTextView) rightView), textColorRes);
            }
        }
        if (titleView != null) {
            if (titleDrawableRes != 0) {
                getThemePlugin().applyBackgroundDrawable(titleView, titleDrawableRes);
            } else if (titleMode.equals("text")) {
                // The title uses titleColorId from NavigationBar, not textColorRes.
                getThemePlugin().applyTextColor(((CheckedTextView) titleView), titleColorId);
            }
        }
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, YtkStyleables.YtkNavigationBar, 0, 0);
        leftMode = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarLeftMode);
        rightMode = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarRightMode);
        titleMode = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarTitleMode);
        leftDrawableRes = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarLeftDrawable, 0);
        rightDrawableRes = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarRightDrawable, 0);
        titleDrawableRes = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarTitleDrawable, 0);
        textColorRes = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarTextBtnColor, ColorRes5.ytknavibar_selector_text);
        leftText = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarLeftText);
        rightText = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarRightText);
        titleText = typedArray.getString(YtkStyleables.YtkNavigationBar_ytknavibarTitleText);
        typedArray.recycle();

        // Runs after the XML is read but before null modes are filled, so subclass defaults
        // override the XML and only then do missing modes fall back.
        applyDefaults();

        if (leftMode == null) {
            leftMode = "drawable";
        }

        if (rightMode == null) {
            rightMode = "drawable";
        }

        if (titleMode == null) {
            titleMode = "text";
        }

        // Drawable left, text right and text title give right_text; drawable left, text right and
        // toggle title give toggle_bar_right_text; a non-drawable left with text right and text
        // title gives left_right_text. E.g. BackAndTextBar: left null becomes "drawable", right is
        // "text", title null becomes "text", giving right_text.
        if (leftMode.equals("drawable")) {
            if (rightMode.equals("text")) {
                if (titleMode.equals("text")) {
                    layoutId = YtkLayouts.ytknavibar_view_title_bar_right_text;
                } else if (titleMode.equals("toggle")) {
                    layoutId = YtkLayouts.ytknavibar_view_toggle_bar_right_text;
                }
            }
        } else {
            if (rightMode.equals("text") && titleMode.equals("text")) {
                layoutId = YtkLayouts.ytknavibar_view_title_bar_left_right_text;
            }
        }

        // Every other combination, such as a drawable right side, leaves layoutId 0 and falls back
        // to the default layout.
        if (layoutId == 0) {
            layoutId = defaultLayoutId;
        }
    }

    @Override
    public void initViews() {
        // XML text is set only in text mode, but the click listener is added in every mode and
        // reads delegate at click time; subclasses that set the left listener after
        // super.initViews replace it.
        if (leftView != null) {
            if (leftMode.equals("text")) {
                ((CheckedTextView) leftView).setText(leftText);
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
                ((CheckedTextView) rightView).setText(rightText);
            }
            rightView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        // Passes the right view so the delegate can change its text or state.
                        delegate.onRightClick(((CheckedTextView) rightView));
                    }
                }
            });
        }
        if (titleView != null) {
            // Toggle mode sets no title text; each click flips the checked state first, so
            // onTitleToggled gets the new state, e.g. unchecked becomes true.
            if (titleMode.equals("toggle")) {
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((CheckedTextView) titleView).toggle();
                        if (delegate != null) {
                            delegate.onTitleToggled(((CheckedTextView) titleView).isChecked());
                        }
                    }
                });
            } else {
                // Every non-toggle mode, drawable included, gets titleText, which is null when the
                // XML gave none.
                setTitle(titleText);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Hook for subclasses to force modes or drawables after the XML is read; empty here.
     */
    public void applyDefaults() {
    }

    public void setDelegate(TitleBarDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Stores the id so a later applyTheme reapplies it, and resolves the drawable for the current
     * theme right away; leftView must already exist.
     */
    public void setLeftDrawableId(int res) {
        leftDrawableRes = res;
        ThemePlugin themePlugin = getThemePlugin();
        View view = leftView;
        view.setBackgroundResource(ThemeMode.getThemeDrawableId(view.getContext(), themePlugin.currentTheme, res));
    }

    public void setLeftText(CharSequence leftText) {
        ((CheckedTextView) leftView).setText(leftText);
    }

    public void setLeftVisibility(int visibility) {
        ((CheckedTextView) leftView).setVisibility(visibility);
    }

    /**
     * Same pattern as setLeftDrawableId, for the right view.
     */
    public void setRightDrawableId(int res) {
        rightDrawableRes = res;
        ThemePlugin themePlugin = getThemePlugin();
        View view = rightView;
        view.setBackgroundResource(ThemeMode.getThemeDrawableId(view.getContext(), themePlugin.currentTheme, res));
    }

    public void setRightEnabled(boolean enabled) {
        ((CheckedTextView) rightView).setEnabled(enabled);
    }

    public void setRightText(CharSequence rightText) {
        ((CheckedTextView) rightView).setText(rightText);
    }

    public void setRightVisibility(int visibility) {
        ((CheckedTextView) rightView).setVisibility(visibility);
    }

    /**
     * Takes a string resource id, unlike the CharSequence overload.
     */
    public void setTitle(int titleTextId) {
        ((CheckedTextView) titleView).setText(titleTextId);
    }

    public void setTitle(CharSequence titleText) {
        ((CheckedTextView) titleView).setText(titleText);
    }

    public void setTitleChecked(boolean checked) {
        ((CheckedTextView) titleView).setChecked(checked);
    }

    /**
     * Same pattern for the title; once set, the drawable also takes precedence over text in
     * applyTheme.
     */
    public void setTitleDrawableId(int res) {
        titleDrawableRes = res;
        ThemePlugin themePlugin = getThemePlugin();
        View view = titleView;
        view.setBackgroundResource(ThemeMode.getThemeDrawableId(view.getContext(), themePlugin.currentTheme, res));
    }

    /**
     * onLeftClick is not delivered by bars that replace the left listener, such as BackBar.
     */
    public interface TitleBarDelegate {

        public void onRightClick(CheckedTextView rightView);

        public void onTitleToggled(boolean checked);

        public void onLeftClick();
    }
}
