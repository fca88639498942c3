/*
 * Holds typed references to the views of the item_home_preorder_new layout, whose root is a
 * LinearLayout, so callers can reach its views without their own lookups. Both inflate overloads
 * inflate the layout named by LayoutResources2.item_home_preorder_new and pass the new root to
 * bind. bind looks up twenty-seven views under that root, one at a time, by their HomeViewIds ids,
 * then passes them all to the private constructor. An instance exists only when every required
 * view is present. Otherwise bind throws a NullPointerException that names the first id it could
 * not find.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ItemHomePreorderNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot as a
     * LinearLayout. bind casts the root to that type, so a root of any other class fails there
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and every public field below are set once, in the constructor, to the view that
     * bind found under the HomeViewIds id of the same name. None of them is null in a constructed
     * instance, because bind returns only after all lookups succeed.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout bottomRightPart;

    @NonNull
    public final TextView button;

    @NonNull
    public final ConstraintLayout buttonContainer;

    /**
     * Typed as a plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View gradientBackground;

    @NonNull
    public final LinearLayout groupTitleContainer;

    @NonNull
    public final LinearLayout groupTitleTags;

    @NonNull
    public final TextView groupTitleText;

    @NonNull
    public final ImageView icFire;

    @NonNull
    public final FrameLayout lowerRegion;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final RoundRelativeLayout preorderCard;

    @NonNull
    public final FrameLayout renewalBar;

    @NonNull
    public final TextView renewalBarAmount;

    @NonNull
    public final TextView renewalBarButton;

    @NonNull
    public final TextView renewalBarCountdown;

    @NonNull
    public final ImageView renewalBarDivider;

    @NonNull
    public final TextView renewalBarName;

    @NonNull
    public final TextView renewalBarOff;

    @NonNull
    public final LinearLayout renewalBarRightZone;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final FrameLayout upperRegion;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Private, so bind is the only way to build an instance. It takes the root plus the
     * twenty-seven views, in the same order as the fields, and only stores them.
     */
    private ItemHomePreorderNewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backgroundImage,
            @NonNull ConstraintLayout bottomRightPart,
            @NonNull TextView button,
            @NonNull ConstraintLayout buttonContainer,
            @NonNull View gradientBackground,
            @NonNull LinearLayout groupTitleContainer,
            @NonNull LinearLayout groupTitleTags,
            @NonNull TextView groupTitleText,
            @NonNull ImageView icFire,
            @NonNull FrameLayout lowerRegion,
            @NonNull ImageView overlayImage,
            @NonNull RoundRelativeLayout preorderCard,
            @NonNull FrameLayout renewalBar,
            @NonNull TextView renewalBarAmount,
            @NonNull TextView renewalBarButton,
            @NonNull TextView renewalBarCountdown,
            @NonNull ImageView renewalBarDivider,
            @NonNull TextView renewalBarName,
            @NonNull TextView renewalBarOff,
            @NonNull LinearLayout renewalBarRightZone,
            @NonNull TextView subtitleTextView,
            @NonNull LinearLayout tagsContainer,
            @NonNull ConstraintLayout titleContainer,
            @NonNull TextView titleTextView,
            @NonNull TextView tvCount,
            @NonNull FrameLayout upperRegion,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.bottomRightPart = bottomRightPart;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.gradientBackground = gradientBackground;
        this.groupTitleContainer = groupTitleContainer;
        this.groupTitleTags = groupTitleTags;
        this.groupTitleText = groupTitleText;
        this.icFire = icFire;
        this.lowerRegion = lowerRegion;
        this.overlayImage = overlayImage;
        this.preorderCard = preorderCard;
        this.renewalBar = renewalBar;
        this.renewalBarAmount = renewalBarAmount;
        this.renewalBarButton = renewalBarButton;
        this.renewalBarCountdown = renewalBarCountdown;
        this.renewalBarDivider = renewalBarDivider;
        this.renewalBarName = renewalBarName;
        this.renewalBarOff = renewalBarOff;
        this.renewalBarRightZone = renewalBarRightZone;
        this.subtitleTextView = subtitleTextView;
        this.tagsContainer = tagsContainer;
        this.titleContainer = titleContainer;
        this.titleTextView = titleTextView;
        this.tvCount = tvCount;
        this.upperRegion = upperRegion;
        this.videoContainer = videoContainer;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Searches under rootView for each required id in a fixed order and builds the binding once
     * all of them are found. If any lookup returns null, it throws instead of returning.
     */
    @NonNull
    public static ItemHomePreorderNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is set before each search so that, after a
        // break, it still identifies the view that was missing.
        int id;
        // Labeled block used as a single failure exit. A failed lookup breaks out to the error
        // code after the block, and full success returns from inside, so that code runs only on
        // failure.
        missingId:
        {
            // Example: if backgroundImage is found but bottomRightPart is not, id equals
            // HomeViewIds.bottomRightPart at the break, and the exception names that resource.
            // When several views are missing, only the first one in this order is reported.
            id = HomeViewIds.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = HomeViewIds.bottomRightPart;
            ConstraintLayout bottomRightPart = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightPart == null) {
                break missingId;
            }

            id = HomeViewIds.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = HomeViewIds.buttonContainer;
            ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = HomeViewIds.gradientBackground;
            View gradientBackground = ViewBindings.findChildViewById(rootView, id);
            if (gradientBackground == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleContainer;
            LinearLayout groupTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleContainer == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleTags;
            LinearLayout groupTitleTags = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleTags == null) {
                break missingId;
            }

            id = HomeViewIds.groupTitleText;
            TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleText == null) {
                break missingId;
            }

            id = HomeViewIds.icFire;
            ImageView icFire = ViewBindings.findChildViewById(rootView, id);
            if (icFire == null) {
                break missingId;
            }

            id = HomeViewIds.lowerRegion;
            FrameLayout lowerRegion = ViewBindings.findChildViewById(rootView, id);
            if (lowerRegion == null) {
                break missingId;
            }

            id = HomeViewIds.overlayImage;
            ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = HomeViewIds.preorderCard;
            // The local's type casts the generic lookup result to RoundRelativeLayout. A view of
            // another class under this id therefore fails with a ClassCastException, not with the
            // missing-view error.
            RoundRelativeLayout preorderCard = ViewBindings.findChildViewById(rootView, id);
            if (preorderCard == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBar;
            FrameLayout renewalBar = ViewBindings.findChildViewById(rootView, id);
            if (renewalBar == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarAmount;
            TextView renewalBarAmount = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarAmount == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarButton;
            TextView renewalBarButton = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarButton == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarCountdown;
            TextView renewalBarCountdown = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarCountdown == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarDivider;
            ImageView renewalBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarDivider == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarName;
            TextView renewalBarName = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarName == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarOff;
            TextView renewalBarOff = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarOff == null) {
                break missingId;
            }

            id = HomeViewIds.renewalBarRightZone;
            LinearLayout renewalBarRightZone = ViewBindings.findChildViewById(rootView, id);
            if (renewalBarRightZone == null) {
                break missingId;
            }

            id = HomeViewIds.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = HomeViewIds.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }

            id = HomeViewIds.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = HomeViewIds.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = HomeViewIds.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = HomeViewIds.upperRegion;
            FrameLayout upperRegion = ViewBindings.findChildViewById(rootView, id);
            if (upperRegion == null) {
                break missingId;
            }

            // Last required lookup. To expose one more view, add a field, a constructor parameter
            // in the matching position, and a step like this one before the return.
            id = HomeViewIds.videoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The LinearLayout cast happens
            // here, so a wrong root type is reported as a ClassCastException rather than as a
            // missing view.
            return new ItemHomePreorderNewBinding((LinearLayout) rootView, backgroundImage,
                    bottomRightPart, button, buttonContainer, gradientBackground,
                    groupTitleContainer, groupTitleTags, groupTitleText, icFire, lowerRegion,
                    overlayImage, preorderCard, renewalBar, renewalBarAmount, renewalBarButton,
                    renewalBarCountdown, renewalBarDivider, renewalBarName, renewalBarOff,
                    renewalBarRightZone, subtitleTextView, tagsContainer, titleContainer,
                    titleTextView, tvCount, upperRegion, videoContainer);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding. The message carries
        // the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHomePreorderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. With a null parent, the root's layout_
        // attributes from the layout file are not turned into LayoutParams until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ItemHomePreorderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so parent only supplies LayoutParams and the
        // returned root is the inflated view itself rather than parent. The attach step is done by
        // hand below.
        View root = inflater.inflate(LayoutResources2.item_home_preorder_new, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If bind then throws for a missing view, the root
            // has already been added to parent.
            parent.addView(root);
        }
        // Applies the same lookups and failure rules as calling bind directly on an existing view.
        return bind(root);
    }
}
