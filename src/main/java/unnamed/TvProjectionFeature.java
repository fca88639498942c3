/*
 * Adds TV projection to a video player by creating a projection view model with itself as
 * callback. It answers the player and delegate interfaces from that view model's LiveData and from
 * the player it is attached to. featureStates is the setup step and must run first for anything to
 * exist. It captures the video delegate, controller and sibling features, reads the SD and HD
 * projection URLs, creates and binds the projection panel and playing overlay, and attaches
 * listeners. Until then the URL, view and feature fields stay null, and the getters fall back to
 * null, zero or the HD URL.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.vallenix.android.projection.ProjectionPlayState;
import com.vallenix.android.projection.tv.AbsTVProjectionPlayingView;
import com.vallenix.android.projection.tv.AbsTVProjectionView;
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel;
import com.vallenix.android.projection.tv.PlayListBean;
import com.vallenix.android.projection.tv.SecretKeyData;
import com.zebra.service.projection.ProjectionServiceApi;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.TvProjectionVideoUrls;
import com.zebra.video.player.VideoPlayData;
import com.zebra.video.player.features.netdiagno.NetDiagnoFeature;
import com.zebra.video.player.features.projection.tv.TvNetDiagnoListener;
import com.zebra.video.player.features.projection.tv.TvProjectionListener;
import com.zebra.video.player.features.quality.Quality;
import com.zebra.video.player.features.speed.ISpeedFeature;
import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TvProjectionFeature implements ProjectionPlayer, ProjectionDelegate {

    /**
     * Created once per instance by either constructor, with this object passed in. Loading,
     * playing, play state and device state are all read from it.
     */
    @NotNull
    public final AbsTVProjectionViewModel viewModel;
    /**
     * Both URLs are null until featureStates reads them, and stay null when the play data or its
     * projection URLs are absent.
     */
    @Nullable
    public String sdVideoUrl;
    @Nullable
    public String hdVideoUrl;
    /**
     * Set by featureStates. Before that it is null, which disconnect and isProjecting check for.
     */
    @Nullable
    public AbsTVProjectionView projectionView;
    @Nullable
    public AbsTVProjectionPlayingView playingView;

    /**
     * Not annotated, but null before featureStates, which startPosition guards against.
     */
    public ZebraVideoPlayController playerController;
    @Nullable
    public ISpeedFeature speedFeature;
    @Nullable
    public NetDiagnoFeature netDiagnoFeature;
    /**
     * Looked up by key in featureStates. Each sibling feature field is null-checked where it is
     * used.
     */
    @Nullable
    public FeaturesManager3 qualityFeature;
    @Nullable
    public ControlView controlView;
    public VideoViewDelegate videoViewDelegate;
    /**
     * Fixed at construction, reported by isConnected and passed to the playing view.
     */
    public final boolean tvMode;


    public TvProjectionFeature(boolean tvMode) {
        this.tvMode = tvMode;
        this.viewModel = ProjectionServiceApi.INSTANCE.createTVProjectionViewModel(this, false);
    }

    /**
     * With i = 1 tvMode is true whatever z is, and with any even mask z is used as given.
     */
    public TvProjectionFeature(boolean z, int i) {
        // Bit 0 of the mask selects the default tvMode of true.
        boolean z1 = (i & 1) != 0 ? true : z;
        this.tvMode = z1;
        this.viewModel = ProjectionServiceApi.INSTANCE.createTVProjectionViewModel(this, false);
    }

    public void setActive(boolean z) {
        viewModel.setPlaying(z);
    }

    /** Marks the search for projection targets running (or not); getSearchingState follows it. */
    @Override
    public void setSearching(boolean z) {
        viewModel.isLoading().setValue(z);
    }

    @Override
    public void setMuted(boolean z) {
        viewModel.isLoading().setValue(true);
    }

    @NotNull
    @Override
    public LiveData<ProjectionPlayState> getPlayState() {
        return viewModel.getTvPlayState();
    }

    @NotNull
    @Override
    public LiveData<Boolean> getSearchingState() {
        return viewModel.isLoading();
    }

    @Nullable
    @Override
    public PlayListBean playListBean() {
        return null;
    }

    /**
     * The SD URL is chosen only when the current quality is exactly SD. A missing feature, missing
     * LiveData or unset value falls to the HD URL, so quality null gives hdVideoUrl.
     */
    @Nullable
    @Override
    public String currentUrl() {
        FeaturesManager3 qualityFeature = this.qualityFeature;
        LiveData<Quality> data;
        Quality value;
        if (qualityFeature != null && (data = qualityFeature.getQualityLiveData()) != null) {
            value = data.getValue();
        } else {
            value = null;
        }
        return value == Quality.QUALITY_SD ? this.sdVideoUrl : this.hdVideoUrl;
    }

    @Override
    public boolean isConnected() {
        return tvMode;
    }

    public int getProjectionType() {
        return 0;
    }

    /**
     * Only releases the panel, and the field keeps its reference afterwards.
     */
    @Override
    public void disconnect() {
        AbsTVProjectionView absTVProjectionView = this.projectionView;
        if (absTVProjectionView != null) {
            absTVProjectionView.release();
        }
    }

    @NotNull
    @Override
    public LiveData<LongPair> getDeviceList() {
        return viewModel.getDeviceState();
    }

    @Nullable
    @Override
    public SecretKeyData secretKey() {
        return null;
    }

    /** Projection starts where the local player is. */
    @Override
    public int startPosition() {
        // Returns 0 before featureStates has set a controller.
        ZebraVideoPlayController controller = this.playerController;
        return controller != null ? (int) controller.getCurrentPosition() : 0;
    }

    @Override
    public boolean isProjecting() {
        AbsTVProjectionView absTVProjectionView = this.projectionView;
        return absTVProjectionView != null && absTVProjectionView.isProjecting();
    }

    /**
     * An unset LiveData value counts as false.
     */
    public final boolean isSearching() {
        Boolean value = viewModel.isLoading().getValue();
        if (value == null) {
            value = false;
        }
        return value;
    }

    @NotNull
    @Override
    public LiveData<Boolean> getConnectedState() {
        return viewModel.isPlaying();
    }

    @NotNull
    @Override
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoDelegate) {
        // Stored first, because every later step reads through this.videoViewDelegate.
        this.videoViewDelegate = videoDelegate;
        this.playerController = videoDelegate.getPlayerController();
        // Each sibling feature is fetched by its key object and cast to the type this class uses.
        this.controlView = (ControlView) videoDelegate.getFeaturesManager().getFeature(ControlViewKey.INSTANCE);
        this.speedFeature = (ISpeedFeature) videoDelegate.getFeaturesManager().getFeature(TrackSink.INSTANCE);
        this.qualityFeature = (FeaturesManager3) videoDelegate.getFeaturesManager().getFeature(NoOpGate.INSTANCE);
        this.netDiagnoFeature = (NetDiagnoFeature) videoDelegate.getFeaturesManager().getFeature(NetDiagnoFeatureKey.INSTANCE);
        TvProjectionVideoUrls tvProjectionVideoUrls;
        TvProjectionVideoUrls tvProjectionVideoUrls2;
        String str = null;
        // hdVideoUrl reads getOriginVideoUrlHd and sdVideoUrl getOriginVideoUrl, so the quality
        // switch picks the matching projection address.
        VideoPlayData videoPlayData = this.videoViewDelegate.getVideoPlayData();
        this.hdVideoUrl = (videoPlayData == null || (tvProjectionVideoUrls2 = videoPlayData.getTvProjectionVideoUrls()) == null) ? null : tvProjectionVideoUrls2.getOriginVideoUrlHd();
        VideoPlayData videoPlayData2 = this.videoViewDelegate.getVideoPlayData();
        if (!(videoPlayData2 == null || (tvProjectionVideoUrls = videoPlayData2.getTvProjectionVideoUrls()) == null)) {
            str = tvProjectionVideoUrls.getOriginVideoUrl();
        }
        this.sdVideoUrl = str;
        // The panel binds to the view model, the control view's image view (or null without a
        // control view) and a listener wrapping this object.
        AbsTVProjectionView absTVProjectionView = ProjectionServiceApi.INSTANCE.createTvProjectionView(this.videoViewDelegate.getViewContext());
        this.projectionView = absTVProjectionView;
        ControlView controlView = this.controlView;
        absTVProjectionView.bindProjection(this.videoViewDelegate.getViewLifecycleOwner(), viewModel, controlView != null ? controlView.getImageView() : null, new TvProjectionListener(this));
        // The panel hugs the end edge.
        this.videoViewDelegate.addVideoFeatureView(ProjectionViewSlot.INSTANCE, absTVProjectionView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        // The playing overlay binds the same way and also receives tvMode.
        AbsTVProjectionPlayingView absTVProjectionPlayingView = ProjectionServiceApi.INSTANCE.createTvProjectionPlayingView(this.videoViewDelegate.getViewContext());
        this.playingView = absTVProjectionPlayingView;
        ControlView controlView2 = this.controlView;
        absTVProjectionPlayingView.bindPlayer(this.videoViewDelegate.getViewLifecycleOwner(), viewModel, controlView2 != null ? controlView2.getImageView() : null, tvMode, new ProjectionPlayingListener(this));
        // The playing view fills the whole video area.
        this.videoViewDelegate.addVideoFeatureView(NoOpSink.INSTANCE, absTVProjectionPlayingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Listeners are attached only to features that were found.
        NetDiagnoFeature netDiagnoFeature = this.netDiagnoFeature;
        if (netDiagnoFeature != null) {
            netDiagnoFeature.addListener(new TvNetDiagnoListener(this));
        }
        ControlView controlView3 = this.controlView;
        if (controlView3 != null) {
            controlView3.bindData(new PlaybackControlListener(this));
        }
        // Reports a single Available state once setup is done.
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    public boolean isPlaying() {
        return isSearching();
    }

    @Override
    public void release() {
        // Resets the playing view only while the loading flag is true, and otherwise does nothing.
        if (isSearching()) {
            AbsTVProjectionPlayingView absTVProjectionPlayingView = this.playingView;
            if (absTVProjectionPlayingView != null) {
                absTVProjectionPlayingView.initView();
            }
        }
    }

    @Override
    public void setPlayState(@NotNull ProjectionPlayState projectionPlayState) {
        // State changes go straight to the view model, and nothing is stored here.
        viewModel.onPlayStateChanged(projectionPlayState);
    }



}
