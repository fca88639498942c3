/*
 * Lets the user pick a region override that is stored in the default MMKV store under
 * country_region_debug as Gson JSON. afterViewsInflate reads that value to check the matching
 * radio button, or the none button when nothing is stored. saveSelectedRegion writes back whatever
 * is checked, or removes the key when no region is chosen. The two confirm views are wired to
 * RegionConfirmClickListener and DispatchClickListener, each built with this fragment and the
 * Dialog.
 */
package com.vallenix.android.zebraenglish.dialog.portal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vallenix.android.zebraenglish.data.CountryInfo;
import com.vallenix.android.zebraenglish.data.CountryRegionData;
import com.tencent.mmkv.MMKV;
import com.zensazo.android.common.injector.ViewId;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseDialogFragment;
import unnamed.CollectionUtils3;
import unnamed.DispatchClickListener;
import unnamed.GsonUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds3;
import unnamed.RegionConfirmClickListener;
import unnamed.ViewIds;

public final class ChangeCountryRegionDialog extends BaseDialogFragment {

    // Views
    @ViewId(resName = "text_confirm")
    private View confirmView;
    @ViewId(resName = "text_confirm_restart")
    private View confirmRestartView;
    @ViewId(resName = "tips")
    private View tips;

    @ViewId(resName = "none")
    private RadioButton noneBtn;
    @ViewId(resName = "env_india")
    private RadioButton indiaBtn;
    @ViewId(resName = "env_korea")
    private RadioButton koreaBtn;
    @ViewId(resName = "env_sg")
    private RadioButton sgBtn;
    @ViewId(resName = "env_my")
    private RadioButton myBtn;

    @ViewId(resName = "radiobutton_group")
    private RadioGroup radioButtonGroup;

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);

        CountryRegionData currentRegionData = null;
        // A missing or empty value counts as no override and leaves currentRegionData null, which
        // checks the none button.
        String decodedString = MMKV.defaultMMKV().decodeString("country_region_debug");
        if (decodedString != null && decodedString.length() != 0) {
            currentRegionData = GsonUtils.fromJson2(decodedString, CountryRegionData.class);
        }

        RadioButton radioButton = koreaBtn;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("koreaBtn");
            throw null;
        }
        // The listener is registered before the setChecked calls below, so a stored KR region
        // fires it and shows the tips view right away. An unchecked Korea button triggers no
        // change, and the tips view stays as inflated.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> ChangeCountryRegionDialog.setTipsVisible(this, buttonView, isChecked));

        noneBtn.setChecked(currentRegionData == null);
        // Each button is checked only when bizRegion equals its code exactly. A stored code other
        // than IN, KR, SG or MY leaves no button checked, since none is false once data exists.
        indiaBtn.setChecked(currentRegionData != null && Intrinsics.areEqual(currentRegionData.getBizRegion(), "IN"));
        koreaBtn.setChecked(currentRegionData != null && Intrinsics.areEqual(currentRegionData.getBizRegion(), "KR"));
        sgBtn.setChecked(currentRegionData != null && Intrinsics.areEqual(currentRegionData.getBizRegion(), "SG"));
        myBtn.setChecked(currentRegionData != null && Intrinsics.areEqual(currentRegionData.getBizRegion(), "MY"));

        View view = confirmView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmView");
            throw null;
        }
        view.setOnClickListener(new RegionConfirmClickListener(this, dialog));

        view = confirmRestartView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmRestartView");
            throw null;
        }
        view.setOnClickListener(new DispatchClickListener(this, dialog, 1));
    }

    /**
     * A fixed two-entry list, MY then SG, attached only to the SG and MY region records.
     */
    public final List<CountryInfo> getSupportedCountries() {
        CountryInfo[] elements = new CountryInfo[2];
        elements[0] = new CountryInfo("MY", "+60", "Malaysia", "GMT+08:00", "en");
        elements[1] = new CountryInfo("SG", "+65", "Singapore", "GMT+08:00", "en");
        return CollectionUtils3.listOfElements(elements);
    }

    /**
     * Maps the checked radio id to a fixed record of region code, time zone and language. The none
     * button, or no checked button (id -1), leaves regionData null and removes the key, so the
     * next read checks none.
     */
    public final void saveSelectedRegion() {
        CountryRegionData regionData = null;

        RadioGroup group = radioButtonGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButtonGroup");
            throw null;
        }

        int checkedId = group.getCheckedRadioButtonId();
        if (checkedId == ViewIds.env_india) {
            // Truecaller login type 1 is the data class default; only SG and MY list countries.
            regionData = new CountryRegionData("IN", false, "GMT+05:30", "en", 1, null);
        } else if (checkedId == ViewIds.env_korea) {
            regionData = new CountryRegionData("KR", false, "GMT+09:00", "ko", 1, null);
        } else if (checkedId == ViewIds.env_sg) {
            regionData = new CountryRegionData("SG", false, "GMT+08:00", "en", 1, getSupportedCountries());
        } else if (checkedId == ViewIds.env_my) {
            regionData = new CountryRegionData("MY", false, "GMT+08:00", "en", 1, getSupportedCountries());
        }

        MMKV kv = MMKV.defaultMMKV();
        if (regionData == null) {
            kv.remove("country_region_debug");
        } else {
            kv.encode("country_region_debug", GsonUtils.toJson3(regionData));
        }
    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle bundle) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // dialog is built.
        Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_Dialog);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(LayoutIds3.dialog_change_country_region, null));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Target of the Korea button's listener: it shows the tips view while that button is checked
     * and sets it to GONE otherwise.
     */
    public static void setTipsVisible(ChangeCountryRegionDialog dialog, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        View tips = dialog.tips;
        if (tips == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tips");
            throw null;
        }
        tips.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
