/*
 * Shows a bar backed by a nullable WechatTemplate in an Epoxy list. bind or the diff bind hands
 * the template to HomeWechatBarView, and handlePostBind reads it back from the view to load four
 * images and attach a click that passes the view's context and the template to
 * WechatQrDialogKt.onWechatClick. The background image goes through Glide directly. The avatar,
 * main title and button images go through RequestTarget builders, which need GlideManager.instance
 * to be set first. equals, hashCode and the diff bind compare only the template, null-safely.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import unnamed.GlideManager;
import unnamed.LogFactory;
import unnamed.RequestTarget;
import unnamed.ViewClickBinder;
import unnamed.ViewUtils2;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.WechatQrDialogKt;

public class HomeWechatBarModel extends EpoxyModel<HomeWechatBarView>
        implements GeneratedModel<HomeWechatBarView> {

    /**
     * The only state besides the base model; equals, hashCode and the diff bind all compare it.
     */
    @Nullable
    public WechatTemplate wechatTemplate = null;

    @Override
    public void handlePostBind(HomeWechatBarView homeWechatBarView, int position) {
        // Fails if the model's hash changed between adding and this post-bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The template is read from the view, so it must have been set through bind() first. A
        // null template leaves the old images and click in place.
        WechatTemplate template = homeWechatBarView.wechatTemplate;
        if (template != null) {
            // The background is center-cropped to the view and then given corners of 28 dp
            // converted to pixels by ViewUtils2.dpToPx.
            Glide.with(homeWechatBarView.getContext()).load(template.getIpBgImageUrl())
                    .transform(new CenterCrop(), new RoundedCorners(ViewUtils2.dpToPx(28))).into(homeWechatBarView.binding.ivWechatBg);

            Context context = homeWechatBarView.getContext();
            // Each of the three builder-based loads checks the loader singleton first; if it is
            // unset, the bind throws the exception LogFactory builds, after the background request
            // has already been issued.
            if (GlideManager.instance == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String ipImageUrl = template.getIpImageUrl();
            // The builder gets the context and Drawable as its result type; its tag carries the
            // url or the fixed fallback before into() targets the avatar view.
            RequestTarget.RequestBuilder<String, Drawable> avatarRequest = new RequestTarget.RequestBuilder<>(context, Drawable.class);
            // an empty url is replaced by a fixed placeholder model
            avatarRequest.tag = TextUtils.isEmpty(ipImageUrl) ? "imageloader" : ipImageUrl;
            // Only the avatar request sets this size mode; the title and button requests keep the
            // builder's default.
            avatarRequest.sizeMode = 4;
            avatarRequest.into(homeWechatBarView.binding.ivWechatAvatar);

            Context titleContext = homeWechatBarView.getContext();
            if (GlideManager.instance == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String mainTitleImageUrl = template.getMainTitleImageUrl();
            RequestTarget.RequestBuilder<String, Drawable> titleRequest = new RequestTarget.RequestBuilder<>(titleContext, Drawable.class);
            // Same fallback rule as the avatar: a null or empty url is swapped for the fixed tag.
            titleRequest.tag = TextUtils.isEmpty(mainTitleImageUrl) ? "imageloader" : mainTitleImageUrl;
            titleRequest.into(homeWechatBarView.binding.ivWechatMainTitle);

            Context buttonContext = homeWechatBarView.getContext();
            if (GlideManager.instance == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String buttonImage = template.getButtonImage();
            RequestTarget.RequestBuilder<String, Drawable> buttonRequest = new RequestTarget.RequestBuilder<>(buttonContext, Drawable.class);
            buttonRequest.tag = TextUtils.isEmpty(buttonImage) ? "imageloader" : buttonImage;
            buttonRequest.into(homeWechatBarView.binding.ivWechatButton);

            // The lambda captures the view and this template and returns Unit.INSTANCE as the
            // Kotlin callback result.
            ViewClickBinder.bindClick(homeWechatBarView, () -> {
                WechatQrDialogKt.onWechatClick(homeWechatBarView.getContext(), template);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HomeWechatBarView homeWechatBarView, int position) {
        // Runs before bind and compares the current hash with the one recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeWechatBarModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HomeWechatBarModel that = (HomeWechatBarModel) o;
        Objects.requireNonNull(that);
        if ((wechatTemplate != null ? !wechatTemplate.equals(that.wechatTemplate) : that.wechatTemplate != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(HomeWechatBarView homeWechatBarView) {
        homeWechatBarView.setWechatTemplate(wechatTemplate);
    }

    @Override
    public void bind(HomeWechatBarView homeWechatBarView, EpoxyModel<?> previousModel) {
        // A previous model of another class always forces the setter; a previous model of this
        // class causes the setter call only when the templates differ, so two null templates skip
        // it.
        if (!(previousModel instanceof HomeWechatBarModel)) {
            homeWechatBarView.setWechatTemplate(wechatTemplate);
            return;
        }
        HomeWechatBarModel that = (HomeWechatBarModel) previousModel;
        if ((wechatTemplate != null ? !wechatTemplate.equals(that.wechatTemplate) : that.wechatTemplate != null)) {
            homeWechatBarView.setWechatTemplate(wechatTemplate);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps each add zero after multiplying by 31, so the result is the base hash
        // times 28629151 plus the template hash, or plus 0 when the template is null.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (wechatTemplate != null ? wechatTemplate.hashCode() : 0);
        return result;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created in code at full width with wrapped height; no layout resource is
        // inflated.
        HomeWechatBarView result = new HomeWechatBarView(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row, whatever the grid's span count.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Always throws, since buildView is the only way this model supplies a view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel<HomeWechatBarView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "HomeWechatBarViewModel_{"
                + "wechatTemplate_WechatTemplate=" + wechatTemplate
                + "}" + super.toString();
    }

    @Override
    public void unbind(HomeWechatBarView homeWechatBarView) {
    }

}
