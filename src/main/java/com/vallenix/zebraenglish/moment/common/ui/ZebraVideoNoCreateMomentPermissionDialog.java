/*
 * Dialog fragment that tells the user they may not create a moment. Its texts, cancel button and
 * submit action come from a CreateMomentDialogConfig. That config is taken from the constructor,
 * or else from the one held by MomentInfoHolder. innerCreateDialog builds the window first.
 * afterViewsInflate then fills the views and wires the clicks, and it may log an enter event
 * tagged with getTabIndex. The constructor's bit mask decides which fields get defaults instead of
 * arguments.
 */
package com.vallenix.zebraenglish.moment.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.cytavel.kace.ViewCache;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseDialogFragment;
import unnamed.DialogButtonClickListener;
import unnamed.DialogKeyListener;
import unnamed.Dismissible;
import unnamed.IndexedClickListener;
import unnamed.LayoutResources5;
import unnamed.StringUtils2;
import unnamed.StyleResources;
import unnamed.MomentInfoHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewFinderHost;

public final class ZebraVideoNoCreateMomentPermissionDialog
        extends BaseDialogFragment
        implements View.OnClickListener,
        ViewFinderHost {
    @Nullable
    public Dismissible callback;
    @Nullable
    public final ZebraMomentInfo.CreateMomentDialogConfig dialogConfig;
    @Nullable
    public final Boolean forceShow;
    @ViewId(resName = "permission_cancel_btn")
    private ImageView permissionCancelBtn;
    @ViewId(resName = "permission_dialog_desc")
    private TextView permissionDialogDesc;
    /**
     * Raw tab code; getTabIndex turns it into the index sent with the analytics event.
     */
    @Nullable
    public final Integer tabType;
    @ViewId(resName = "submit_button")
    private TextView submitButton;
    /**
     * Per-dialog view cache used by findView.
     */
    @NotNull
    public ViewCache viewFinder;
    public static final int DEFAULT_TYPE;

    public ZebraVideoNoCreateMomentPermissionDialog(
            Dismissible dismissible,
            Boolean forceShow,
            Integer tabType,
            ZebraMomentInfo.CreateMomentDialogConfig createMomentDialogConfig,
            int defaultsMask) {
        // bits of defaultsMask select default values; dismissible and forceShow are not taken over
        this.callback = null;
        // Bit 2 gives FALSE, otherwise null. Bit 4 forces tabType to 0 and bit 8 drops the config.
        // With mask 15, as in the no-arg constructor, the result is FALSE, 0 and null. With mask
        // 3, as the helper passes, tabType and the config come from the arguments.
        this.forceShow = (defaultsMask & 2) != 0 ? Boolean.FALSE : null;
        this.tabType = (defaultsMask & 4) != 0 ? Integer.valueOf(0) : tabType;
        this.dialogConfig = (defaultsMask & 8) != 0 ? null : createMomentDialogConfig;
        this.viewFinder = new ViewCache();
    }

    public ZebraVideoNoCreateMomentPermissionDialog() {
        this(null, null, null, null, 15);
    }

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.afterViewsInflate(dialog);
        // An explicit config wins over the held one. If neither exists, the views keep the texts
        // from the layout and the cancel button stays as laid out.
        ZebraMomentInfo.CreateMomentDialogConfig createMomentDialogConfig = this.dialogConfig;
        if (createMomentDialogConfig == null) {
            ZebraMomentInfo momentInfo = MomentInfoHolder.momentInfo;
            createMomentDialogConfig = momentInfo != null ? momentInfo.getCreateMomentDialogConfig() : null;
        }
        if (createMomentDialogConfig != null) {
            TextView submitButton = this.submitButton;
            // The @ViewId fields must be filled before this runs; otherwise an
            // uninitialized-property exception is thrown.
            if (submitButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("submitButton");
                throw null;
            }
            submitButton.setText(createMomentDialogConfig.getDialogButtonText());
            TextView permissionDialogDesc = this.permissionDialogDesc;
            if (permissionDialogDesc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionDialogDesc");
                throw null;
            }
            permissionDialogDesc.setText(createMomentDialogConfig.getDialogDesc());
            ImageView permissionCancelBtn = this.permissionCancelBtn;
            if (permissionCancelBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionCancelBtn");
                throw null;
            }
            // GONE rather than INVISIBLE, so a hidden cancel button takes no space.
            permissionCancelBtn.setVisibility(createMomentDialogConfig.getDialogCancel() ? View.VISIBLE : View.GONE);
            // The enter event is logged only when the config has a button URL. Its tab value is -1
            // for an unknown tab code.
            if (!TextUtils.isEmpty(createMomentDialogConfig.getDialogButtonUrl())) {
                FrogUtilsKt.addFrogByPath("/event/ZebraVideoPop/enter", new Pair<String, Integer>("userid", StringUtils2.getUserId(AccountServiceApi.INSTANCE)), new Pair<String, Integer>("tab", this.getTabIndex()));
            }
        }
        TextView submitButton = this.submitButton;
        if (submitButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
            throw null;
        }
        // The listener gets the same resolved config, which is null when no config was found.
        submitButton.setOnClickListener(new DialogButtonClickListener(createMomentDialogConfig, this, 0));
        ImageView permissionCancelBtn = this.permissionCancelBtn;
        if (permissionCancelBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCancelBtn");
            throw null;
        }
        permissionCancelBtn.setOnClickListener(new IndexedClickListener(this, 4));
    }

    /**
     * Maps tab codes in pairs to indexes: 101/102 give 0, 103/104 give 1, 105 gives 2 and 106/107
     * give 3. Null or any other code, such as the default 0, gives -1.
     */
    public final int getTabIndex() {
        Integer tabType = this.tabType;
        int tabIndex = -1;
        if (tabType != null && (tabType == 101 || tabType == 102)) {
            tabIndex = 0;
        } else if (tabType != null && (tabType == 103 || tabType == 104)) {
            tabIndex = 1;
        } else if (tabType != null && tabType == 105) {
            tabIndex = 2;
        } else if (tabType != null && (tabType == 106 || tabType == 107)) {
            tabIndex = 3;
        }
        return tabIndex;
    }

    @Override
    @Nullable
    public final <T extends View> T findView(@NotNull ViewFinderHost owner, int id) {

        // Passes the owner and id to the per-dialog ViewCache.
        return this.viewFinder.findViewByIdCached(owner, id);
    }

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public void onClick(@Nullable View view) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle bundle) {
        // The _hd layout is used when ProductConfigManager.isSpecialDevice is true. Touches
        // outside the window do not cancel the dialog, and key events go to the shared
        // DialogKeyListener.
        Dialog dialog = new Dialog(this.requireContext(), StyleResources.YtkFDialog_Theme_Dialog);
        dialog.setContentView(ProductConfigManager.isSpecialDevice() ? LayoutResources5.dialog_no_create_moment_permission_hd : LayoutResources5.dialog_no_create_moment_permission);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(DialogKeyListener.INSTANCE);
        return dialog;
    }
}
