/*
 * Manages the teacher's live video area inside rootView: a teacher zone with a camera-status
 * overlay and an inner renderer container, plus a separate keynote zone container. Callers pass an
 * integer status and a VideoConnector to the open and close methods. The view then switches
 * overlays, images and the loading spin, and opens or closes the connector on renderers that are
 * created lazily on first use. getVideoView picks the active renderer from which containers are
 * visible, and subclasses supply onVideoFullScreen.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.engine.sdk.api.VideoRenderConfig;
import com.vallenix.engine.sdk.api.VideoRenderViewFactory;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.engine.interfaces.ITeacherInfo;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.helper.ScreenshotHelper;
import com.vallenix.zebra.live.module.general.teachervideo.LargeTeacherVideoContract;
import com.vallenix.zebra.live.ui.CircularCoverView;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import org.jetbrains.annotations.Nullable;
import org.webrtc.TextureViewRenderer;

import unnamed.DensityUtils;
import unnamed.ViewVisibilityHelper;

public abstract class BaseTeacherVideoModuleView implements LargeTeacherVideoContract.IView, ScreenshotHelper.TeacherVideoViewContainer {
    private static final int CORNER_RADIUS_DP = 10;
    private static final int EXTRA_SIZE_MAGIC_FOUR = 4;
    private static final int EXTRA_SIZE_MAGIC_SEVEN = 7;
    private static final int NO_VIEW_TOP_MARGIN_DP = 14;
    private static final float VIEW_H_W_RATIO = 0.75f;
    /**
     * Read at click time by the cover view, but copied into the teacher renderer only when that
     * renderer is first created, so set it before the first getTeacherZoneVideoView call.
     */
    private View.OnClickListener switchVideoSizeListener;
    @Nullable
    public View videoNormalRef;
    private boolean isOneone = false;
    private boolean isOffline = false;
    private boolean isShowKeynoteVideoLoading = false;
    public final View rootView;
    public final IFrogLogger logger;
    public final int episodeId;
    public final ViewGroup teacherZoneVideoContainer;
    public final View cameraStatus;
    public final ImageView cameraText;
    public final ViewGroup innerVideoContainer;
    public final View keynoteZoneIndicator;
    public final ViewGroup keynoteZoneVideoContainer;
    public TextView liveVideoTeacherName;
    public CircularCoverView circularCoverView;

    /**
     * Looks up every child view by id, so rootView must contain all of them with matching types.
     * The teacher zone is made visible at the end, so isShowTeacherZoneVideoWindow is true right
     * after construction.
     */
    public BaseTeacherVideoModuleView(View rootView, IFrogLogger logger, int episodeId, boolean isOneone) {
        this.isOneone = isOneone;
        this.rootView = rootView;
        this.logger = logger;
        this.episodeId = episodeId;
        this.teacherZoneVideoContainer = (ViewGroup)rootView.findViewById(R.id.live_remote_video_container);
        this.cameraStatus = this.teacherZoneVideoContainer.findViewById(R.id.live_camera_status);
        this.cameraText = (ImageView)this.teacherZoneVideoContainer.findViewById(R.id.live_camera);
        this.innerVideoContainer = (ViewGroup)this.teacherZoneVideoContainer.findViewById(R.id.live_inner_video_container);
        this.keynoteZoneIndicator = this.teacherZoneVideoContainer.findViewById(R.id.keynoteZoneLiveIndicator);
        this.keynoteZoneVideoContainer = (ViewGroup)rootView.findViewById(R.id.liveKeynoteZoneLiveContainer);
        this.liveVideoTeacherName = (TextView)rootView.findViewById(R.id.live_video_teacher_name);
        this.circularCoverView = (CircularCoverView)rootView.findViewById(R.id.live_circular_teacher_cover_view);
        this.circularCoverView.setCoverColor(Color.parseColor("#FF1F1B45"));
        this.circularCoverView.setRadians(DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f));
        // The field is read on each click, so a listener set after construction still takes
        // effect, and a null one makes the click a no-op.
        this.circularCoverView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (BaseTeacherVideoModuleView.this.switchVideoSizeListener != null) {
                    BaseTeacherVideoModuleView.this.switchVideoSizeListener.onClick(view);
                }
            }
        });
        ViewVisibilityHelper.setVisible(this.teacherZoneVideoContainer, true);
    }

    /**
     * Creates the keynote renderer on the first call and reuses it afterwards. The renderer is
     * added before the cover view so it sits at index 0, which later calls read back, and the
     * cover, added last, is drawn above it.
     */
    private View getKeynoteZoneVideoView() {
        TextureViewRenderer renderer;
        if (this.keynoteZoneVideoContainer.getChildCount() == 0) {
            renderer = (TextureViewRenderer)VideoRenderViewFactory.CreateRenderer(this.rootView.getContext(), new VideoRenderConfig.Build().createRectangleRenderer());
            this.keynoteZoneVideoContainer.addView(renderer);
            CircularCoverView coverView = new CircularCoverView(this.rootView.getContext());
            coverView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            coverView.setCoverColor(Color.parseColor("#FF1F1B45"));
            coverView.setRadians(DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f), DensityUtils.dpToPx(10.0f));
            this.keynoteZoneVideoContainer.addView(coverView);
            return renderer;
        }
        renderer = (TextureViewRenderer)this.keynoteZoneVideoContainer.getChildAt(0);
        return renderer;
    }

    private void dismissKeynoteVideoLoading() {
    }

    private void showKeynoteVideoLoading() {
    }

    @Override
    public void closeKeynoteZoneVideoWindow(LargeTeacherVideoContract.VideoConnector<LargeTeacherVideoContract.IView> videoConnector) {
        // Hiding the keynote container first means getVideoView stops returning the keynote
        // renderer before the connector is closed.
        this.dismissKeynoteVideoLoading();
        ViewVisibilityHelper.setHidden(this.keynoteZoneIndicator, true);
        ViewVisibilityHelper.setHidden(this.keynoteZoneVideoContainer, true);
        videoConnector.close(this);
    }

    @Override
    public void closeTeacherZoneVideoWindow(boolean isKeynote) {
        this.zoomOutVideoFullScreenIfNeed();
        ViewVisibilityHelper.setHidden(this.teacherZoneVideoContainer, true);
    }

    public View getTeacherZoneVideoView() {
        TextureView view;
        if (this.innerVideoContainer.getChildCount() == 0) {
            view = (TextureViewRenderer)VideoRenderViewFactory.CreateRenderer(this.rootView.getContext(), new VideoRenderConfig.Build().createRectangleRenderer());
            // Captures the current toggle listener; a later setVideoToggleListener does not reach
            // this existing renderer.
            view.setOnClickListener(this.switchVideoSizeListener);
            this.innerVideoContainer.addView(view);
            // The match-parent parameters are only stored as the container's tag; they are not
            // applied to any view here.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            this.teacherZoneVideoContainer.setTag(layoutParams);
            return view;
        }
        view = (TextureViewRenderer)this.innerVideoContainer.getChildAt(0);
        return view;
    }

    @Override
    public View getVideoView() {
        if (ViewVisibilityHelper.isShown(this.keynoteZoneVideoContainer)) {
            return this.getKeynoteZoneVideoView();
        }
        if (ViewVisibilityHelper.isShown(this.teacherZoneVideoContainer) && !ViewVisibilityHelper.isShown(this.cameraStatus)) {
            return this.getTeacherZoneVideoView();
        }
        return null;
    }

    @Override
    public boolean isShowTeacherZoneVideoWindow() {
        return ViewVisibilityHelper.isShown(this.teacherZoneVideoContainer);
    }

    @Override
    public void openKeynoteZoneVideoWindow(int status, LargeTeacherVideoContract.VideoConnector<LargeTeacherVideoContract.IView> videoConnector) {
        // The keynote container is shown for every status, but only status 100 connects video to
        // it; any other status just ends the loading state.
        ViewVisibilityHelper.setVisible(this.keynoteZoneVideoContainer, true);
        if (status == 100) {
            this.zoomOutVideoFullScreenIfNeed();
            videoConnector.close(this);
            this.showKeynoteVideoLoading();
            videoConnector.open(this, this.getKeynoteZoneVideoView());
            return;
        }
        this.dismissKeynoteVideoLoading();
    }

    @Override
    public void openTeacherZoneVideoWindow(int status, boolean isKeynote, LargeTeacherVideoContract.VideoConnector<LargeTeacherVideoContract.IView> videoConnector) {
        ViewVisibilityHelper.setVisible(this.teacherZoneVideoContainer, true);
        // Keynote mode shows the indicator and keynote image, then returns early: the status is
        // ignored, the connector is not touched, and the name and cover are not raised.
        if (isKeynote) {
            ViewVisibilityHelper.setVisible(this.keynoteZoneIndicator, true);
            this.setNoViewImage(R.drawable.conanlive_teacher_video_keynote);
            this.keynoteZoneIndicator.bringToFront();
            return;
        }
        // Every non-keynote status starts from the overlay state: renderer container hidden and
        // camera-status overlay on top. Only status 101 undoes this.
        ViewVisibilityHelper.setHidden(this.innerVideoContainer, true);
        ViewVisibilityHelper.setVisible(this.cameraStatus, true);
        this.cameraStatus.bringToFront();
        switch (status) {
            // Unrecognised statuses keep that overlay and call nothing on the connector.
            default: {
                break;
            }
            // Statuses 104, 105 and 106 share one result: setNoViewImage places the closed image,
            // then the connector is closed.
            case 106: {
                this.setNoViewImage(R.drawable.conanlive_teacher_video_closed);
                videoConnector.close(this);
                break;
            }
            case 105: {
                this.setNoViewImage(R.drawable.conanlive_teacher_video_closed);
                videoConnector.close(this);
                break;
            }
            case 104: {
                this.setNoViewImage(R.drawable.conanlive_teacher_video_closed);
                videoConnector.close(this);
                break;
            }
            // Statuses 102 and 103 show the leave image and close the connector; the two steps run
            // in different orders but end in the same state.
            case 103: {
                this.setNoViewImage(R.drawable.conanlive_teacher_video_leave);
                videoConnector.close(this);
                break;
            }
            case 102: {
                videoConnector.close(this);
                this.setNoViewImage(R.drawable.conanlive_teacher_video_leave);
                break;
            }
            case 101: {
                // Status 101 reveals the renderer container above the overlay, hides the overlay,
                // stops the spin and gives the name its background drawable, which setNoViewImage
                // later clears to transparent.
                ViewVisibilityHelper.setVisible(this.innerVideoContainer, true);
                this.innerVideoContainer.bringToFront();
                ViewVisibilityHelper.setHidden(this.cameraStatus, true);
                this.stopLoadingAnimation();
                this.liveVideoTeacherName.setBackgroundResource(R.drawable.conanlive_teacher_name_bg);
                break;
            }
            case 100: {
                // Status 100 spins the loading image at the centre and opens the connector on the
                // teacher renderer. That renderer's container is still hidden from above, so the
                // video stays covered until a later status 101.
                FrameLayout.LayoutParams layoutParams;
                if (this.isOneone) {
                    this.cameraText.setImageResource(R.drawable.conanlive_oneone_video_loading);
                } else {
                    this.cameraText.setImageResource(R.drawable.conanlive_oneone_video_loading);
                }
                layoutParams = (FrameLayout.LayoutParams)this.cameraText.getLayoutParams();
                // For loading, the image is centred (Gravity.CENTER) with no top margin.
                // setNoViewImage instead pins it to the top-centre with a 14 dp margin.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.topMargin = DensityUtils.dpToPx(0.0f);
                this.cameraText.setLayoutParams(layoutParams);
                this.startLoadingAnimation();
                videoConnector.open(this, this.getTeacherZoneVideoView());
            }
        }
        // Raising the name and cover last keeps them above whichever container the status just
        // brought forward.
        this.liveVideoTeacherName.bringToFront();
        this.circularCoverView.bringToFront();
    }

    public abstract void onVideoFullScreen();

    /**
     * Shows a still image at the top centre with a 14 dp margin, stops any loading spin and makes
     * the name background transparent.
     */
    public void setNoViewImage(int imageResId) {
        this.cameraText.setImageResource(imageResId);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.cameraText.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = DensityUtils.dpToPx(14.0f);
        this.cameraText.setLayoutParams(layoutParams);
        this.stopLoadingAnimation();
        this.liveVideoTeacherName.setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public void setTeacherInfo(ITeacherInfo teacherInfo) {
        if (teacherInfo != null && teacherInfo.getNickName() != null) {
            if (TextUtils.isEmpty(teacherInfo.getNickName())) {
                this.liveVideoTeacherName.setText(LiveLangUtils.getString(R.string.conanlive_live_teacher));
                return;
            }
            this.liveVideoTeacherName.setText(teacherInfo.getNickName());
        }
    }

    public void setVideoNormalRef(@Nullable View videoNormalRef) {
        this.videoNormalRef = videoNormalRef;
    }

    public void setVideoToggleListener(View.OnClickListener switchVideoSizeListener) {
        this.switchVideoSizeListener = switchVideoSizeListener;
    }

    /**
     * Sets the reference view to the given width and a height of three quarters of that width plus
     * a quarter of 7 dp in pixels, with the quarter taken by integer division. Example: width 400
     * at a density where 7 dp is 14 px gives 300 + 14 / 4 = 300 + 3 = 303.
     */
    public void setupVideoNormalRefView(int width) {
        if (this.videoNormalRef == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.videoNormalRef.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int)((float)width * 0.75f + DensityUtils.dpToPx(7.0f) / 4);
        this.videoNormalRef.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the rotation animation on every call and sets a linear interpolator so the spin runs
     * at a constant rate; stopLoadingAnimation clears it.
     */
    public void startLoadingAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this.cameraText.getContext(), R.anim.conanlive_rotation_in);
        animation.setInterpolator(new LinearInterpolator());
        this.cameraText.startAnimation(animation);
    }

    public void stopLoadingAnimation() {
        this.cameraText.clearAnimation();
    }

    public void toggleVideo() {
    }

    @Override
    public void updateVolume(int volume) {
    }

    private void zoomOutVideoFullScreenIfNeed() {
    }
}
