/*
 * Describes a share dialog that can be dismissed and exposes its optional show and dismiss
 * callbacks and its window. It also declares a builder that takes share groups, a content
 * presenter and a dismiss action, and whose attachTo returns the controller for a
 * FragmentActivity.
 */
package com.zebra.service.share;

import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ShareGroupItem;
import unnamed.ShareContentPresenter;

public interface ShareDialogController {
    public void dismiss();

    @Nullable
    public Runnable getOnDismissListener();

    @Nullable
    public Runnable getOnShowListener();

    @Nullable
    public Window getWindow();

    public static interface ShareFragmentBuilder {
        @NotNull
        public ShareDialogController attachTo(@NotNull FragmentActivity activity);

        public void setDismissAction(@Nullable Runnable action);

        public void setShareGroups(@NotNull List<? extends List<ShareGroupItem>> shareGroups);

        public void setViewSupplier(@Nullable ShareContentPresenter viewSupplier);
    }

}
