/*
 * Drives the mic area of a large class in both live and replay modes. init attaches the view
 * supplied by getMicView and calls its setup, which looks up the widgets and measures the
 * container on the first layout. Subclasses supply the mode, the per-user volume, the raised-hand
 * count and the on-mic state. The inner MicModuleView reads that shared state to render the title,
 * the on-mic user's name and the volume bar. While a user is on mic, a main-thread runnable polls
 * that user's volume every 200 ms. Showing and hiding animate the container's height, the mask's
 * height and the container's alpha from one value running between 0 and 1.33.
 */
package com.vallenix.zebra.live.module.large.mic;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.helper.ViewHelper;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.util.ViewAccessor;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.AutoCountHelper;
import com.vallenix.zebra.live.ui.CircularCoverView;
import com.vallenix.zebra.live.ui.VoiceView;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import unnamed.ViewUtils2;

/**
 * 用于大班课Mic模块切换逻辑
 */
public abstract class MicBasePresenter extends BaseP<MicContract.IView> implements MicContract.IPresenter {

    /**
     * Converted to pixels and applied to all four corners of the cover mask.
     */
    private static final int ROUNDE_CORNER_RADIUS_IN_DP = 10;
    private static final int VOLUDE_DETECT_INTERVAL_IN_MS = 200;
    public int episodeId;
    /**
     * Read by both the volume runnable and renderOnMic; while it is null, renderOnMic returns
     * early and polling pushes nothing.
     */
    public RoomOnMicState roomOnMicState;
    /**
     * Created on the first render that finds a user on mic, restarted on later such renders, and
     * stopped when the mic is empty.
     */
    private AutoCountHelper volumeCountHelper;
    private ICLogger logger = LiveClogFactory.createBaseLog("mic");
    /**
     * Bound to the main looper so the runnable can update the volume bar directly.
     */
    private Handler volumeHandler = new Handler(Looper.getMainLooper());
    private Runnable volumeRunnable = new Runnable() {

        @Override
        public void run() {
            // Each tick looks up the current on-mic user again, so a user who leaves between ticks
            // is skipped rather than polled.
            if (roomOnMicState != null && roomOnMicState.getOnMicUser() != null) {
                int userId = roomOnMicState.getOnMicUser().getUserId();
                getV().updateVolume(getVolume(userId));
            }
        }
    };

    public static String getUserName(UserEntry userEntry) {
        return userEntry.getNickname();
    }

    public abstract boolean isLive();

    public abstract MicContract.IView getMicView();

    /**
     * 返回目前举手的人数
     */
    public int applyCount() {
        // The base count is 0, which updateOnlineCount formats with the singular string.
        return 0;
    }

    public boolean isMeOnMic() {
        // Returning false makes the live title show the raised-hand count rather than the on-mic
        // state.
        return false;
    }

    public boolean isFirstRoomOnMicState() {
        // When true, showing is instant and, in replay, hiding is instant too.
        return false;
    }

    /**
     * Called on every polling tick with the current on-mic user's id; the result is passed to the
     * volume bar.
     */
    public abstract int getVolume(int userId);

    @Override
    public void detach() {
        super.detach();

        // Releases the polling helper only if a render ever created one.
        if (volumeCountHelper != null) {
            volumeCountHelper.release();
        }
    }

    @Override
    public Class<MicContract.IView> getViewClass() {
        return MicContract.IView.class;
    }

    public void init(View view) {
        // Attaching first makes getV return this view before setup runs.
        attach(getMicView());
        getV().setup(view);
    }

    public class MicModuleView implements MicContract.IView {

        private TextView titleView;
        public TextView applyBtn;
        public View applyBtnContainer;
        private View micContainer;
        private VoiceView volumeBar;
        private CircularCoverView circularCoverView;
        public ViewAccessor accessor;

        /**
         * Zero means not yet measured. It is set once from the first layout with a height and
         * halved in replay.
         */
        private int allHeight; // 控制大小变化 mic区域总高度
        /**
         * Starts true to match the container being set GONE after measuring, so a first hide
         * request is ignored.
         */
        private boolean isHide = true; // 是否已隐藏
        private ValueAnimator runningAnimator; // 当前显示/隐藏动画

        // 用于显示，隐藏动画双入口，控制隐藏和显示动画
        private void hideOrShow(final boolean hideOrShow) {

            // Repeated requests for the current state return here, so a running animation is not
            // restarted.
            if (isHide == hideOrShow) { // 状态未变,过滤
                return;
            }

            isHide = hideOrShow;

            // Duration in milliseconds.
            int showHideTime = 500; // 完全展开时长

            if (!hideOrShow) { // 显示
                // 第一次显示直接显示
                if (isFirstRoomOnMicState()) {
                    showHideTime = 0;
                }
            } else { // 隐藏
                // 非直播第一次隐藏直接隐藏
                if (isFirstRoomOnMicState() && !isLive()){
                    showHideTime = 0;
                }
            }

            // Showing runs 0 to 1.33 and hiding runs 1.33 to 0. The 0 to 1 part scales the height;
            // the part above 1.03 drives the fade.
            float from = (hideOrShow ? 1.33f : 0.0f);
            float to = (hideOrShow ? 0.0f : 1.33f);

            // Cancels the previous animation so that two animators never write the same layout
            // params.
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            runningAnimator = animator;
            final int time = showHideTime;
            animator.setDuration(time);
            animator.setInterpolator(new AccelerateDecelerateInterpolator()); // 先慢后快再慢

            // 隐藏只需要背景收起,收起位置一直在scrollView,所以控制可见在开始动画前
            micContainer.setVisibility(View.VISIBLE);

            // 显示需要在动画开始后再显示内容，背景是展开的,所以控制可见在动画后,同时控制隐藏是下滑隐藏的
            if (!hideOrShow) {
                // The upper section appears only in live mode, matching renderOnMic, which hides
                // it in replay.
                if (isLive()){
                    accessor.setVisibility(R.id.live_mic_upper_container, View.VISIBLE);
                }
                accessor.setVisibility(R.id.live_mic_under_container, View.VISIBLE);
            }

            // 动画更新
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Example: at 0.5 the height is half of allHeight and the alpha is 0. At 1.18
                    // the height is full and the alpha is 0.15 × 10 / 3 = 0.5. At 1.33 the alpha
                    // reaches 1.
                    float animatedValue = (float) animation.getAnimatedValue();
                    float value = animatedValue;
                    if (value > 1) { // 控制数值最大为1
                        value = 1f;
                    }

                    // 下滑阶段
                    float smallImgMoveValue = animatedValue - 1.03f; // 移动完成时值为0
                    // Below 1.03 the container stays fully transparent while its height changes.
                    if (smallImgMoveValue < 0) {
                        smallImgMoveValue = 0; // 设置底部完成最小值为0
                    }

                    if (value >= 0 && value <= 1) {

                        // layoutParma需要分两阶段用,开始平滑下滑，后面需要是wrapContent用
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) micContainer.getLayoutParams();
                        // 高度设置一致，绘制没有位移
                        layoutParams.height = (int) (allHeight * value);

                        micContainer.setLayoutParams(layoutParams);
                        // 遮盖高度设置,同上
                        ViewGroup.LayoutParams mask = circularCoverView.getLayoutParams();
                        mask.height = (int) (allHeight * value);
                        circularCoverView.setLayoutParams(mask);

                    }

                    // Because of the clamp this holds on every frame. Up to 1.04 the inner
                    // sections are gone, and above it they are visible.
                    if (smallImgMoveValue >= 0) {
                        // 下滑显示
                        micContainer.setAlpha((smallImgMoveValue * 10) / 3);
                        // 一定延迟（动画过程中） 不可见位置内布局隐藏动画
                        if (smallImgMoveValue <= 0.01f) {
                            accessor.setVisibility(R.id.live_mic_upper_container, View.GONE);
                            accessor.setVisibility(R.id.live_mic_under_container, View.GONE);
                        } else {
                            if (isLive()){
                                accessor.setVisibility(R.id.live_mic_upper_container, View.VISIBLE);
                            }
                            accessor.setVisibility(R.id.live_mic_under_container, View.VISIBLE);
                        }
                    }
                    // Only the final hide frame ends at exactly 0. At that point the whole
                    // container is removed from layout as well as shrunk.
                    if (hideOrShow && animatedValue == 0) { // 隐藏到底，根布局隐藏，因为绘制的拉伸位移仍然存在
                        accessor.setVisibility(R.id.live_mic_upper_container, View.GONE);
                        accessor.setVisibility(R.id.live_mic_under_container, View.GONE);
                        micContainer.setVisibility(View.GONE);
                    }
                    // At the end of showing, the fixed height gives way to WRAP_CONTENT so the
                    // container fits its actual rows.
                    if (!hideOrShow && animatedValue >= 1.33f) { // 显示出摸到顶后，layoutParam层面需要控制高度满足内嵌布局需要
                        // 例如三行时，wrap才能只显示到三行结束
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) micContainer.getLayoutParams();
                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        micContainer.setLayoutParams(layoutParams);
                    }
                }
            });
            animator.start();
        }

        // 更新提示显示
        private void updateOnlineCount() {
            // Replay shows a fixed dim text with no icon, whatever the mic state.
            if (!isLive()){
                // 课后只显示一个提示信息
                titleView.setText(R.string.conanlive_video_mic_replay);
                titleView.setTextColor(Color.parseColor("#33ffffff")); // 设置字体颜色
                titleView.setCompoundDrawables(null, null, null, null); // 去掉图标
            } else {
                if (isMeOnMic()) {
                    titleView.setText(R.string.conanlive_video_mic_sending3);
                    Drawable drawable = applyBtn.getContext().getResources().getDrawable(R.drawable.conanlive_mic_inmic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(drawable, null, null, null);
                    titleView.setCompoundDrawablePadding(ViewUtils2.dpToPx(2));
                    titleView.setTextColor(Color.parseColor("#FFFF5A52")); // 设置字体颜色
                } else {
                    // Example: 3 selects the plural string and 1 or 0 the singular; either way num
                    // fills the format.
                    final int num = applyCount();
                    String format = num > 1 ? LiveLangUtils.getString(R.string.conanlive_video_mic_online_count3) : LiveLangUtils.getString(R.string.conanlive_video_mic_online_count2);

                    ViewHelper.setTextView(titleView, String.format(format, num));
                    titleView.setTextColor(Color.parseColor("#FFFFFFFF")); // 设置字体颜色
                    Drawable drawable = applyBtn.getContext().getResources().getDrawable(R.drawable.conanlive_hand_number_mic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(drawable, null, null, null);
                    titleView.setCompoundDrawablePadding(ViewUtils2.dpToPx(2));
                }
            }
        }

        @Override
        public void setup(View root) {

            // All widgets come from the given root, and every other view method uses them, so
            // setup must run first.
            micContainer = root.findViewById(R.id.live_lecture_mic_container);
            accessor = ViewAccessor.create(micContainer);
            volumeBar = (VoiceView) accessor.findViewById(R.id.live_volume_bar);
            applyBtn = root.findViewById(R.id.live_lecture_mic_button);

            applyBtnContainer = root.findViewById(R.id.live_lecture_mic_button_layout);

            titleView = root.findViewById(R.id.live_lecture_mic_tip);

            circularCoverView = root.findViewById(R.id.live_circular_cover_mic);
            circularCoverView.setCoverColor(Color.parseColor("#FF1F1B45"));
            circularCoverView.setRadians(ViewUtils2.dpToPx(ROUNDE_CORNER_RADIUS_IN_DP), ViewUtils2.dpToPx(ROUNDE_CORNER_RADIUS_IN_DP),
                    ViewUtils2.dpToPx(ROUNDE_CORNER_RADIUS_IN_DP), ViewUtils2.dpToPx(ROUNDE_CORNER_RADIUS_IN_DP));

            // viewTreeObserver需要mic布局basemvp中完成后在展示出
            micContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // A layout that reports height 0 leaves allHeight at 0, so measuring is
                    // retried on the next layout.
                    if (allHeight == 0) {
                        allHeight = micContainer.getHeight();
                        // 隐藏高度为0，利用位移收起显示
                        micContainer.setVisibility(View.GONE);
                        ViewGroup.LayoutParams mask = circularCoverView.getLayoutParams();
                        // The mask keeps the full measured height even in replay.
                        mask.height = allHeight;
                        circularCoverView.setLayoutParams(mask);

                        if (!isLive()){
                            // Example: a measured height of 400 sets the mask to 400, but the
                            // animations in replay expand only to 200.
                            allHeight = allHeight / 2;
                        }
                    }
                }
            });
        }


        @Override
        public void updateVolume(int volume) {
            volumeBar.setVolume(volume);
        }

        @Override
        public void updateMicView() {
            updateOnlineCount();
        }

        @Override
        public void clearOnMicUserId() {
            // Writes 0 to the tag that holds the on-mic user id.
            micContainer.setTag(R.id.conanlive_tag_on_mic_user_id, 0);
        }

        public void goneMicContainer(){
            hideOrShow(true);
        }

        public void showMicContainer(){
            hideOrShow(false);
        }

        // 根据mic状态渲染出布局
        public void renderOnMic() {
            // With no mic state yet, nothing is changed.
            if (roomOnMicState == null) {
                return;
            }
            // 直播状态时提示才显示（只在观众时使用）
            if (!isLive()){
                accessor.setVisibility(R.id.live_mic_upper_container, View.GONE);
            }

            UserEntry userEntry = roomOnMicState.getOnMicUser();
            // An empty mic hides the student row and the volume bar and stops polling.
            if (userEntry == null) {
                accessor.setVisibility(R.id.live_lecture_mic_student, View.GONE);
                volumeBar.setVisibility(View.GONE);
                if (volumeCountHelper != null) {
                    volumeCountHelper.stop();
                }
                return;
            }

            volumeBar.setVisibility(View.VISIBLE);
            if (volumeCountHelper == null) {
                // Polling starts only once a user is on mic, at the 200 ms interval.
                volumeCountHelper = AutoCountHelper.create(volumeHandler, volumeRunnable).setPeriod(VOLUDE_DETECT_INTERVAL_IN_MS);
            }
            volumeCountHelper.start();

            accessor.setVisibility(R.id.live_lecture_mic_student, View.VISIBLE)
                    .setText(R.id.live_name, getUserName(userEntry));
        }

    }
}
