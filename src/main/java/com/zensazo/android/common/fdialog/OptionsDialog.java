/*
 * A cancelable dialog that shows a title, a divider and a list, inflated from the options layout
 * into a dialog with the base dialog style. applyTheme colors the container, title and divider
 * through ThemePlugin. It then sets the ListView's own divider by resolving the divider color for
 * the current theme directly.
 */
package com.zensazo.android.common.fdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeMode;

import unnamed.ActivityHolder;
import unnamed.ColorRes;
import unnamed.DimenRes;
import unnamed.ResourceIds8;
import unnamed.StyleRes;
import unnamed.ViewUtils2;

public class OptionsDialog<T> extends ActivityHolder {

    @ViewId(resName = "ytkfdialog_background")
    private View background;

    @ViewId(resName = "ytkfdialog_container")
    private View container;

    @ViewId(resName = "ytkfdialog_title_text")
    private TextView titleText;

    @ViewId(resName = "ytkfdialog_divider")
    private View dividerView;

    @ViewId(resName = "ytkfdialog_list_view")
    private ListView listView;


    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleRes.YtkBase_Theme_Dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // With a null parent, the root's layout attributes from XML are not applied, and the
        // dialog window sizes the view instead.
        View view = inflater.inflate(ResourceIds8.ytkfdialog_options, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void applyTheme() {
        ThemePlugin.getInstance().applyBackgroundColor(container, ColorRes.ytkui_bg_window);
        ThemePlugin.getInstance().applyTextColor(titleText, ColorRes.ytkfdialog_text_01);
        ThemePlugin.getInstance().applyBackgroundColor(dividerView, ColorRes.ytkui_bg_divider_list);

        // Tint the list divider with the current theme's divider color
        ThemePlugin themePlugin = ThemePlugin.getInstance();
        // A ListView divider is a drawable, not a view, so applyBackgroundColor cannot reach it.
        // Instead, the color id is looked up for themePlugin.currentTheme and wrapped in a
        // ColorDrawable.
        int dividerHeight = ViewUtils2.getDimenPixelSize(DimenRes.ytkui_divider_height);
        Context context = listView.getContext();
        int colorId = ThemeMode.getThemeColorId(context, themePlugin.currentTheme, ColorRes.ytkui_bg_divider_list);
        int color = context.getResources().getColor(colorId);
        listView.setDivider(new ColorDrawable(color));
        // setDivider replaces the height with the drawable's intrinsic height, so the height has
        // to be set after it.
        listView.setDividerHeight(dividerHeight);
    }

}
