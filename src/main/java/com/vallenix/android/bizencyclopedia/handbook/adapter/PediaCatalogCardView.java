/*
 * Abstract base for the catalog cards that owns lazy lookups for the image, the new tag and the
 * lock tag. Its bind loads the card image and sets tag visibility and image opacity from
 * CardState. Subclasses inflate their own layout in their constructors after this one has run.
 * They may override getDefaultImg to change the fallback drawable and extend bind to fill in more
 * views.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter;

import kotlin.Lazy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CardBinder;
import unnamed.CardState;
import unnamed.DrawableResources10;
import unnamed.GlideManager;
import unnamed.IdRes3;
import unnamed.LogFactory;
import unnamed.RequestTarget;

public abstract class PediaCatalogCardView extends ConstraintLayout implements CardBinder {

    @NotNull
    public final Lazy contentImage$delegate;
    @NotNull
    public final Lazy newTag$delegate;
    @NotNull
    public final Lazy lockTag$delegate;
    public final int defaultImgRes;

    public PediaCatalogCardView(@NotNull Context context) {
        this(context, null, 0);
    }

    public PediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PediaCatalogCardView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defAttrs) {
        super(context, attributeSet, defAttrs);
        // This constructor inflates nothing, so the lookups rely on each subclass inflating a
        // layout with these IDs before bind is called.
        this.contentImage$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_content);
        this.newTag$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_new_tag);
        this.lockTag$delegate = ViewUtilsKt.viewById(this, IdRes3.iv_lock_tag);
        this.defaultImgRes = DrawableResources10.bg_pedia_card_list_iv_default;
    }

    private final ImageView getLockTagImageView() {
        return (ImageView) this.lockTag$delegate.getValue();
    }

    private final ImageView getNewTagImageView() {
        return (ImageView) this.newTag$delegate.getValue();
    }

    @Nullable
    public final ImageView getContentImageView() {
        return (ImageView) this.contentImage$delegate.getValue();
    }

    /**
     * Overridable hook that bind reads twice, once for the placeholder and once for the error
     * image.
     */
    public int getDefaultImg() {
        return this.defaultImgRes;
    }

    @Override // unnamed.CardBinder
    public void bind(@NotNull CardState cardState) {
        Context context = getContext();
        String str = cardState.imageUrl;
        if (GlideManager.instance != null) {
            RequestTarget.RequestBuilder builder = new RequestTarget.RequestBuilder<>(context, Drawable.class);
            if (TextUtils.isEmpty(str)) {
                // A null or empty URL is replaced by "imageloader", so the builder always gets a
                // non-empty tag.
                str = "imageloader";
            }
            builder.tag = str;
            builder.placeholderId = getDefaultImg();
            builder.errorId = getDefaultImg();
            builder.into(getContentImageView());
            View newTagImageView = getNewTagImageView();
            if (newTagImageView != null) {
                // The new tag is visible only for unread, lit cards; otherwise it is gone.
                newTagImageView.setVisibility((!cardState.unRead || !cardState.light) ? View.GONE : View.VISIBLE);
            }
            View lockTagImageView = getLockTagImageView();
            if (lockTagImageView != null) {
                // The lock shows exactly when light is false.
                lockTagImageView.setVisibility(cardState.light ^ true ? View.VISIBLE : View.GONE);
            }
            ImageView contentImageView = getContentImageView();
            if (contentImageView != null) {
                // Unlit cards dim the image to 0.15 opacity and lit cards show it fully at 1.0, so
                // together with the lock tag an unlit card looks faded and locked.
                contentImageView.setAlpha(cardState.light ^ true ? 0.15f : 1.0f);
                return;
            }
            return;
        }
        // Throws when GlideManager.instance is null, before any view changes, so subclasses that
        // call super.bind first never reach their own view updates.
        throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
    }
}
