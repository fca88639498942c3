/*
 * Loads the replay for one episode in two stages: a resource-list request, then an offline
 * download task. The task's callbacks store the replay info, forward progress and, on finish,
 * either report unsupported features or tell the room that the replay is ready and enter it.
 * Callers must run init so that episodeId is set. On a mobile network, the user must first confirm
 * through the delegate's dialog. Failures reach the view as typed error dialogs whose retry comes
 * back to loadEpisodeReplayInfo. isAttached, toggled by attach and detach, gates most callback
 * work, and detach cancels the current task.
 */
package com.vallenix.zebra.live.module.replayloadepisode;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.Resource;
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.helper.NetworkHelper;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.feature.FeatureSetHelper;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.vallenix.zebra.live.network.ApiCallback;
import com.vallenix.zebra.live.network.ApiError;
import com.vallenix.zebra.live.network.api.EpisodesApi;
import com.vallenix.zebra.live.util.FrogUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

import unnamed.AppContextProvider;
import kotlin.Unit;

public class EpisodeReplayInfoPresenter extends BaseP<EpisodeReplayInfoContract.IView> implements EpisodeReplayInfoContract.IPresenter {

    /**
     * Action codes for the mobile network alert log: dialog shown, user cancelled, user confirmed.
     */
    private static final int ACTION_TYPE_SHOW = 1;
    private static final int ACTION_TYPE_CANCEL = 2;
    private static final int ACTION_TYPE_CONFIRM = 3;

    private ICLogger logger = LiveClogFactory.createBaseLog("ReplayInfo");
    /**
     * Set by init from the room bundle and stays 0 until then; used as the id in the request and
     * in logs.
     */
    private int episodeId;

    /**
     * Filled by the main task's onGetReplayInfo, read on finish, and handed to the pre-download
     * task.
     */
    public EpisodeReplayInfo episodeReplayInfo;
    /**
     * Holds the most recently created task; the pre-download task replaces the main one here, so
     * detach cancels whichever is current.
     */
    private ReplayOfflineDownloadTask downloadTask;

    /**
     * True between attach and detach; callbacks that arrive after detach skip their room and log
     * work.
     */
    private boolean isAttached = false;
    /**
     * Last speed reported by progress, reused in the final 100 percent message.
     */
    private long currentSpeed = 0;
    /**
     * Set when a load starts, before any mobile network dialog, so the non-oral duration log
     * includes the time spent in that dialog.
     */
    private long startTime = 0;
    /**
     * Reset for each request and set on finish, so progress callbacks arriving later send no
     * percentage after the final 100.
     */
    private boolean isDownloadFinish = false;

    public void init() {
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
    }

    /**
     * 下载预下载资源，
     */
    private void downloadPreDownloadData() {
        // The extra task is only created while attached.
        if (!isAttached) {
            return;
        }
        // Second task whose callbacks ignore every event, so nothing about its progress or failure
        // reaches the room or the view.
        downloadTask = ReplayOfflineDownloadTask.createTask(getRoomInterface().getRoomBundle(), new LiveAndroid.IOfflineDownloadCallback() {
            @Override
            public void onDownloadStart(int roomId) {

            }

            @Override
            public void onDownloadProgress(int roomId, long currentLen, long totalLen, long speed) {

            }

            @Override
            public void onDownloadFinish(int roomId, int downloadedChunkSize) {

            }

            @Override
            public void onDownloadFail(int roomId, LiveAndroid.ErrorType errorType) {

            }

            @Override
            public void onGetReplayInfo(EpisodeReplayInfo info) {

            }
        }, false, true,
                false
        );
        // Passes the info stored by the main task's onGetReplayInfo.
        downloadTask.setReplayInfo(episodeReplayInfo);
        downloadTask.execute();
    }


    /**
     * 下载回放相关信息
     */
    private void downloadReplayInfo() {
        // Cleared so that progress from a new attempt is forwarded again after an earlier finish.
        isDownloadFinish = false;
        EpisodesApi episodesApi = new EpisodesApi();
        episodesApi.getResourceList(episodeId).enqueue(new ApiCallback<List<Resource>>() {
            @Override
            public void onError(Call<List<Resource>> call, @NonNull ApiError error) {

                // A failed request always shows the dialog with the unknown type, which offers
                // retry; the logs, with stage 1 for this request, are only written while attached.
                getV().showReplayInfoNotReadyDialog(LiveAndroid.ErrorType.unknown);
                if (isAttached) {
                    logger.extra("ErrorType", error.getErrorMsg()).e("loadError");
                    if (!getRoomInterface().getRoomBundle().isOral()) {
                        FrogUtils.sendFrog("/event/MathParentClassPlaybackLoading/loadingFail", episodeId, 0);
                    }
                    SlsClog.log("/1vn/download",
                            new Pair<>("success", LogUtils.toIntString(false)),
                            new Pair<>("roomId", String.valueOf(episodeId)),
                            new Pair<>("isReplay", LogUtils.toIntString(true)),
                            new Pair<>("reason", error.getErrorMsg()),
                            new Pair<>("stage", String.valueOf(1)),
                            new Pair<>("apiFailedStage", String.valueOf(2)));
                }
            }

            @Override
            public void onResult(Call<List<Resource>> call, @NonNull List<Resource> result) {
                if (isAttached) {
                    // Extra data may be downloaded during play when the episode allows it or the
                    // user is an admin. Otherwise the main task gets needPreDownloadFirst set to
                    // true and the extra task is never started.
                    boolean enableDownloadPreDownload = getRoomInterface().getRoomBundle().getEpisode().replayDownloadDuringPlayOn || getRoomInterface().getRoomBundle().isAdmin();
                    boolean needPreDownloadFirst = !enableDownloadPreDownload;
                    downloadTask = ReplayOfflineDownloadTask.createTask(getRoomInterface().getRoomBundle(), new LiveAndroid.IOfflineDownloadCallback() {
                        @Override
                        public void onDownloadStart(int roomId) {

                        }

                        @Override
                        public void onGetReplayInfo(EpisodeReplayInfo info) {
                            // Null info is ignored and any earlier value stays. Otherwise the
                            // resource list from the first request is attached before the info is
                            // shared with the replay settings.
                            if (info != null) {
                                episodeReplayInfo = info;
                                info.setResourceIds(result);
                                getRoomInterface().getRoomExtra().getReplaySetting().setEpisodeReplayInfo(info);
                            }
                        }

                        @Override
                        public void onDownloadProgress(int roomId, long currentLen, long totalLen, long speed) {
                            // Whole percent only, because the long division truncates before
                            // conversion; the +1 keeps a zero total from dividing by zero, e.g. 50
                            // of 99 gives 5000/100 = 50, and 0 of 0 gives 0.
                            double progress = (currentLen * 100L / (totalLen + 1L));
                            currentSpeed = speed;
                            if (!isDownloadFinish) {
                                getRoomInterface().getRoomMessageHandler().sendDownloadProgress(progress, speed);
                            }
                        }

                        @Override
                        public void onDownloadFinish(int roomId, int downloadedChunkSize) {
                            // Set before the attach check, so progress messages stop even when
                            // detached.
                            isDownloadFinish = true;
                            if (!isAttached) {
                                return;
                            }
                            // A final 100 is sent because the last progress value falls short,
                            // e.g. 99 of 99 gives 9900/100 = 99.
                            getRoomInterface().getRoomMessageHandler().sendDownloadProgress(100.0, currentSpeed);
                            // Depends on onGetReplayInfo having stored the info. When a required
                            // feature is unsupported, this shows the FeatureSet dialog, logs both
                            // feature lists and returns before the room is told the replay is
                            // ready.
                            if (!FeatureSetHelper.isReplayFeatureSupported(episodeReplayInfo.getRequiredFeatures(), getRoomInterface().getRoomBundle())) {
                                getV().showReplayInfoNotReadyDialog(LiveAndroid.ErrorType.FeatureSet);
                                SlsClog.log("/1vn/features/notSupported",
                                        new Pair<>("roomId", String.valueOf(roomId)),
                                        new Pair<>("requireFeatures", TextUtils.join(",", episodeReplayInfo.getRequiredFeatures())),
                                        new Pair<>("clientSupportFeatures", TextUtils.join(",", FeatureSetHelper.SUPPORTED_FEATURES_LARGE)));
                                return;
                            }
                            // Only reached when the features match: readiness is announced, then
                            // the room is entered.
                            getRoomInterface().getRoomMessageHandler().sendEpisodeReplayInfoReady();

                            getRoomInterface().getRoomMessageHandler().sendEnterRoomMessage(1, 300);
                            // Non-oral rooms log the load duration since startTime; oral rooms
                            // instead replace the teacher and student avatar URLs with their store
                            // paths from ReplayStorageHelper.
                            if (!getRoomInterface().getRoomBundle().isOral()) {
                                FrogUtils.sendFrog("/time/MathParentClassPlaybackLoading/duration", roomId, System.currentTimeMillis() - startTime);
                            } else {
                                ReplayStorageHelper dataInstance = ReplayStorageHelper.getDataInstance();
                                String parsePath = dataInstance.getStorePathFromUrl(getRoomInterface().getRoomBundle().getTeacher().avatarUrl);
                                getRoomInterface().getRoomBundle().getTeacher().avatarUrl = parsePath;

                                parsePath = dataInstance.getStorePathFromUrl(getRoomInterface().getRoomBundle().getStudent().avatarUrl);
                                getRoomInterface().getRoomBundle().getStudent().avatarUrl = parsePath;
                            }
                            logger.i("onDownloadFinish");
                            // When play-time download is allowed, the extra task is started only
                            // after the main one has finished and passed the feature check.
                            if (!needPreDownloadFirst) {
                                downloadPreDownloadData();
                            }
                            SlsClog.log("/1vn/download",
                                    new Pair<>("success", LogUtils.toIntString(true)),
                                    new Pair<>("roomId", String.valueOf(roomId)),
                                    new Pair<>("isReplay", LogUtils.toIntString(true)));
                        }

                        @Override
                        public void onDownloadFail(int roomId, LiveAndroid.ErrorType errorType) {
                            // Passes the task's own error type, so FeatureSet and fullDiskError
                            // get exit-only dialogs and other types get retry.
                            getV().showReplayInfoNotReadyDialog(errorType);
                            if (isAttached) {
                                logger.extra("ErrorType", errorType).e("loadError");
                                if (!getRoomInterface().getRoomBundle().isOral()) {
                                    FrogUtils.sendFrog("/event/MathParentClassPlaybackLoading/loadingFail", roomId, 0);
                                }
                                // Stage 2 marks a download-task failure in this log; a null type
                                // logs an empty reason.
                                SlsClog.log("/1vn/download",
                                        new Pair<>("success", LogUtils.toIntString(false)),
                                        new Pair<>("roomId", String.valueOf(roomId)),
                                        new Pair<>("isReplay", LogUtils.toIntString(true)),
                                        new Pair<>("reason", errorType != null ? errorType.name() : ""),
                                        new Pair<>("stage", String.valueOf(2)));
                            }
                        }
                    }, false, needPreDownloadFirst, true);
                    downloadTask.execute();
                }
            }
        });
    }

    @Override
    public void detach() {
        super.detach();
        // Cleared so that callbacks still in flight skip their attached-only work.
        isAttached = false;
        // Requests cancellation of the current task, passing false, unless it is already
        // cancelled.
        if (downloadTask != null && !downloadTask.isCancelled()) {
            downloadTask.cancel(false);
        }
    }

    @Override
    public Class<EpisodeReplayInfoContract.IView> getViewClass() {
        return EpisodeReplayInfoContract.IView.class;
    }

    /**
     * On a mobile network, the request starts only after the user confirms in the delegate's
     * dialog, and cancel asks the room to finish instead; each outcome is logged with its action
     * code.
     */
    public void loadEpisodeReplayInfo(final int chooseVersion) {
        startTime = System.currentTimeMillis();
        if (NetworkHelper.isConnectMobileNetwork(AppContextProvider.context)) {
            delegate.show4GNetworkDialog(new Function1<DialogInterface, Unit>() {
                @Override
                public Unit invoke(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    downloadReplayInfo();
                    SlsClog.log("/1vn/replay/mobileNetworkAlert",
                            new Pair<>("roomId", String.valueOf(episodeId)),
                            new Pair<>("actionType", String.valueOf(ACTION_TYPE_CONFIRM)));
                    return Unit.INSTANCE;
                }
            }, new Function1<DialogInterface, Unit>() {
                @Override
                public Unit invoke(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    getRoomInterface().getRoomMessageHandler().sendFinishRoomMessage();
                    SlsClog.log("/1vn/replay/mobileNetworkAlert",
                            new Pair<>("roomId", String.valueOf(episodeId)),
                            new Pair<>("actionType", String.valueOf(ACTION_TYPE_CANCEL)));
                    return Unit.INSTANCE;
                }
            });
            // Logged as soon as the dialog is requested, before any button is pressed.
            SlsClog.log("/1vn/replay/mobileNetworkAlert",
                    new Pair<>("roomId", String.valueOf(episodeId)),
                    new Pair<>("actionType", String.valueOf(ACTION_TYPE_SHOW)));
        } else {
            downloadReplayInfo();
        }
    }

    @Override
    public void loadEpisodeReplayInfo() {
        // Entry used by the view's retry button; reads the chosen version from the replay
        // settings.
        loadEpisodeReplayInfo(getRoomInterface().getRoomExtra().getReplaySetting().getChooseVersion());
    }

    /**
     * Must be set before a load on a mobile network, because the confirm dialog is shown through
     * it.
     */
    private EpisodeReplayPresenterDelegate delegate;

    public void setEpisodeReplayPresenterDelegate(EpisodeReplayPresenterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void attach(@NonNull EpisodeReplayInfoContract.IView iView) {
        super.attach(iView);
        // Enables the callbacks' attached-only work until detach clears it again.
        isAttached = true;
    }

    /**
     * Lets the host supply the mobile network dialog; the first function runs on confirm and the
     * second on cancel.
     */
    public static abstract class EpisodeReplayPresenterDelegate {
        public abstract void show4GNetworkDialog(Function1<DialogInterface, Unit> onOkClick, Function1<DialogInterface, Unit> onCancelClick);
    }
}
