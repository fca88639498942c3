package com.vallenix.android.zebraenglish.dialog.addon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.injector.ViewId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ArrayUtils;
import unnamed.BaseDialogFragment;
import unnamed.DrawableResourceIds4;
import unnamed.LayoutResources2;
import unnamed.ResourceIds7;
import unnamed.SpacingDimens;
import unnamed.StringBuilderFactory;
import unnamed.StyleIds;
import unnamed.TextSizeDimens;
import unnamed.DownloadUtils;
import unnamed.ViewUtils2;

public class RateDialog extends BaseDialogFragment {

    /**
     * Padding on every side of each grid cell, and the icon edge length, converted from 48dp to
     * pixels once when the class loads.
     */
    public static final int horizontalPadding = SpacingDimens.horizontalPadding;
    public static final int verticalPadding = SpacingDimens.verticalPadding;
    public static final int iconSize = ViewUtils2.dpToPx(48.0F);

    /**
     * Keys are labels, but only the values matter: queryMarketApps tests membership with
     * containsValue, so a package listed under several keys is still matched.
     */
    public static final Map<String, String> marketPackages = new HashMap<>();

    static {
        marketPackages.put("tencent", "com.tencent.android.qqdownloader");
        marketPackages.put("baidu", "com.baidu.appsearch");
        marketPackages.put("qihu", "com.qihoo.appstore");
        marketPackages.put("xiao_mi", "com.xiaomi.market");
        marketPackages.put("wandoujia", "com.wandoujia.phoenix2");
        marketPackages.put("an_zhi", "cn.goapk.market");
        marketPackages.put("huawei", "com.huawei.appmarket");
        marketPackages.put("huawei_preinstall", "com.huawei.appmarket");
        marketPackages.put("honor", "com.hihonor.appmarket");
        marketPackages.put("hiapk", "com.hiapk.marketpho");
        marketPackages.put("app_china", "com.yingyonghui.market");
        marketPackages.put("vivo", "com.bbk.appstore");
        marketPackages.put("meizu", "com.meizu.mstore");
        marketPackages.put("lenovo", "com.lenovo.leos.appstore");
        marketPackages.put("near_me", "com.heytap.market");
        marketPackages.put("oppo_preinstall", "com.heytap.market");
        marketPackages.put("UC", "com.wandoujia.phoenix2");
    }

    @ViewId(resName = "text_title")
    private TextView textTitle;
    @ViewId(resName = "container_activities")
    private ViewGroup activityContainer;
    @ViewId(resName = "container_bg")
    private View container;
    @ViewId(resName = "divider")
    private View divider;

    @Override
    public void afterViewsInflate(Dialog dialog) {
        super.afterViewsInflate(dialog);
        // One specific store is moved to the front. Its first matching activity is taken out of
        // marketApps and added first, and the loop stops there, so the other stores keep the
        // PackageManager order behind it.
        final List<ResolveInfo> infoList = new ArrayList<>();
        List<ResolveInfo> marketApps = queryMarketApps(getActivity());
        Iterator<ResolveInfo> iterator = marketApps.iterator();
        while (iterator.hasNext()){
            ResolveInfo info = iterator.next();
            if (info.activityInfo.packageName.equals("com.tencent.android.qqdownloader")){
                infoList.add(info);
                iterator.remove();
                break;
            }
        }
        infoList.addAll(marketApps);
        // When no known store is installed, a bare ResolveInfo is added as a placeholder. Its
        // activityInfo stays null, and both the loop below and itemClickListener use that to pick
        // the bundled logo and the web fallback.
        if (ArrayUtils.isCollectionEmpty(infoList)) {
            ResolveInfo info = new ResolveInfo();
            info.resolvePackageName = "tencent";
            infoList.add(info);
        }
        activityContainer.removeAllViews();
        // Rounds the cell count up to whole rows of four. For example, 6 entries give ceil(1.5) *
        // 4 = 8, so two empty Views pad the last row and keep every column the same width.
        int totalCount = (int) (Math.ceil(infoList.size() / 4f) * 4);
        LinearLayout layoutCache = null;

        for (int i = 0; i < totalCount; i++) {
            View item;
            if (i < infoList.size()) {
                ResolveInfo info = infoList.get(i);
                PackageManager pm = getActivity().getPackageManager();
                if (info.activityInfo == null) {
                    item = createItemView("应用宝", getResources().getDrawable(
                            DrawableResourceIds4.tencent_logo));
                } else {
                    item = createItemView((String) info.loadLabel(pm),
                            info.loadIcon(pm));
                }
                item.setTag(info);
                item.setOnClickListener(itemClickListener);
            } else {
                item = new View(getActivity());
            }

            // A new row starts at every fourth cell. The finished row is attached only when the
            // next one begins, so the last row has to be added after the loop.
            if (i % 4 == 0) {
                if (layoutCache != null) {
                    activityContainer.addView(layoutCache, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                layoutCache = new LinearLayout(getActivity());
            }

            // Zero width with weight 1 splits each row evenly among its four cells.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            layoutCache.addView(item, params);
        }

        if (layoutCache != null) {
            activityContainer.addView(layoutCache, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds one grid cell: a vertical LinearLayout with an iconSize square icon above a centred
     * label, padded on all sides, with a top margin on the text.
     */
    public final View createItemView(String name, Drawable icon) {
        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageDrawable(icon);
        container.addView(imageView, new LinearLayout.LayoutParams(
                iconSize, iconSize));

        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                textView.getResources().getDimension(
                        TextSizeDimens.text_14));
        textView.setTextColor(getResources().getColor(
                ResourceIds7.text_007));
        textView.setText(name);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, SpacingDimens.verticalPadding, 0, 0);
        container.addView(textView, textParams);

        container.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                verticalPadding);
        container.setGravity(Gravity.CENTER_HORIZONTAL);

        return container;
    }

    /**
     * Relies on each real cell carrying its ResolveInfo as its tag; the padding Views get no
     * listener. A null activityInfo marks the placeholder, whose tap hands a web detail-page
     * address built from this app's package name to DownloadUtils.download instead of starting a
     * store. The dialog is dismissed in both cases.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ResolveInfo info = (ResolveInfo) v.getTag();
            if (info.activityInfo == null) {
                String appDetailUrl = StringBuilderFactory.create(
                        "http://a.app.qq.com/o/simple.jsp?pkgname=")
                        .append(getActivity().getPackageName()).toString();
                DownloadUtils.download(getActivity(), appDetailUrl);
            } else {
                openMarketApp(getActivity(), info);
            }
            dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleIds.YtkFDialog_Theme_Dialog);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(
                LayoutResources2.dialog_rate, null));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A tap on the content root that no child view handles also closes the dialog, on top of
        // the outside-touch and back-key cancelling enabled above.
        dialog.findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    /**
     * Returns the PackageManager's own result list after removing, in place, every activity whose
     * package is not a value of marketPackages. An empty list means no known store can show this
     * app.
     */
    public static List<ResolveInfo> queryMarketApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(StringBuilderFactory.create("market://details?id=")
                .append(context.getPackageName()).toString()));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        Iterator<ResolveInfo> iterator = activities.iterator();
        while (iterator.hasNext()) {
            ResolveInfo activity = iterator.next();
            if (!marketPackages.containsValue(activity.activityInfo.packageName)) {
                iterator.remove();
            }
        }
        return activities;
    }

    /**
     * Uses the same details intent as queryMarketApps but pins it to the chosen activity by
     * package and class name, so only that store handles it.
     */
    public static void openMarketApp(Context context, ResolveInfo resolveInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(StringBuilderFactory.create("market://details?id=")
                .append(context.getPackageName()).toString()));
        intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        context.startActivity(intent);
    }
}
