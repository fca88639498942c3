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

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import unnamed.ErrorFactory;
import unnamed.ImageLoaderHolder;
import unnamed.ImageRequest;
import unnamed.ViewClickBinder;
import unnamed.ViewUtils2;
import unnamed.hs;
import unnamed.iz3;
import unnamed.t11;
import unnamed.v24;

/**
 * Epoxy model for the WeChat bar. It follows the same bind and diff rules as the other home card
 * models.
 */
public class HomeWechatBarModel extends d<HomeWechatBarView>
        implements t11<HomeWechatBarView> {

    @Nullable
    public WechatTemplate wechatTemplate = null;

    @Override
    public void a(HomeWechatBarView homeWechatBarView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The template is read from the view, so it must have been set through g() or h() first. A
        // null template leaves the old images and click in place.
        WechatTemplate template = homeWechatBarView.wechatTemplate;
        if (template != null) {
            ((iz3) com.bumptech.glide.a.f(homeWechatBarView.getContext()).t(template.getIpBgImageUrl())
                    .I(new hs(), new v24(ViewUtils2.dpToPx(28)))).T(homeWechatBarView.binding.ivWechatBg);

            Context context = homeWechatBarView.getContext();
            // Each image request needs the shared image loader, so binding throws if it has not
            // been initialised, even though the background above has already started loading.
            if (ImageLoaderHolder.instance == null) {
                throw ErrorFactory.create("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String ipImageUrl = template.getIpImageUrl();
            ImageRequest.Builder<Drawable> avatarRequest = new ImageRequest.Builder<>(context, Drawable.class);
            // an empty url is replaced by a fixed placeholder model
            avatarRequest.model = TextUtils.isEmpty(ipImageUrl) ? "imageloader" : ipImageUrl;
            // Only the avatar request sets a transform type, so the title and button images load
            // without it.
            avatarRequest.transformType = 4;
            avatarRequest.into(homeWechatBarView.binding.ivWechatAvatar);

            Context titleContext = homeWechatBarView.getContext();
            if (ImageLoaderHolder.instance == null) {
                throw ErrorFactory.create("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String mainTitleImageUrl = template.getMainTitleImageUrl();
            ImageRequest.Builder<Drawable> titleRequest = new ImageRequest.Builder<>(titleContext, Drawable.class);
            // Like the avatar, an empty title URL is replaced by the fixed placeholder model, so a
            // stale image is not kept.
            titleRequest.model = TextUtils.isEmpty(mainTitleImageUrl) ? "imageloader" : mainTitleImageUrl;
            titleRequest.into(homeWechatBarView.binding.ivWechatMainTitle);

            Context buttonContext = homeWechatBarView.getContext();
            if (ImageLoaderHolder.instance == null) {
                throw ErrorFactory.create("ZbImageLoader", "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization");
            }
            String buttonImage = template.getButtonImage();
            ImageRequest.Builder<Drawable> buttonRequest = new ImageRequest.Builder<>(buttonContext, Drawable.class);
            buttonRequest.model = TextUtils.isEmpty(buttonImage) ? "imageloader" : buttonImage;
            buttonRequest.into(homeWechatBarView.binding.ivWechatButton);

            // The click handler captures both the view and this bind's template.
            ViewClickBinder.bindClick(homeWechatBarView, new HomeWechatBarView$bindView$1(homeWechatBarView, template));
        }
    }

    @Override
    public void c(e holder, HomeWechatBarView homeWechatBarView, int position) {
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
        // Equality depends only on the template, with null equal to null, so models that differ
        // only outside it are treated as the same.
        if ((wechatTemplate != null ? !wechatTemplate.equals(that.wechatTemplate) : that.wechatTemplate != null)) {
            return false;
        }
        return true;
    }

    @Override
    public void g(HomeWechatBarView homeWechatBarView) {
        homeWechatBarView.setWechatTemplate(wechatTemplate);
    }

    @Override
    public void h(HomeWechatBarView homeWechatBarView, d previousModel) {
        if (!(previousModel instanceof HomeWechatBarModel)) {
            homeWechatBarView.setWechatTemplate(wechatTemplate);
            return;
        }
        HomeWechatBarModel that = (HomeWechatBarModel) previousModel;
        // The view is updated only when the template actually changed, which avoids reloading four
        // images on every diff.
        if ((wechatTemplate != null ? !wechatTemplate.equals(that.wechatTemplate) : that.wechatTemplate != null)) {
            homeWechatBarView.setWechatTemplate(wechatTemplate);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (wechatTemplate != null ? wechatTemplate.hashCode() : 0);
        return result;
    }

    @Override
    public View buildView(ViewGroup parent) {
        HomeWechatBarView result = new HomeWechatBarView(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public d n(long id) {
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
    public void u(HomeWechatBarView homeWechatBarView) {
    }

}
