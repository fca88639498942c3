/*
 * Connects the enter-room flow contract to an inflated progress layout. setup inflates the layout
 * and appends it to the supplied root. It then wraps the layout in an anonymous
 * ConanEnterRoomFlowView whose view getters read from a view binding created on first use.
 * Progress and dismiss calls reach that wrapper only after setup has created it; before then they
 * do nothing. A back click is reported through the room's message handler. When the flow view goes
 * away, the layout is detached from the root and that event is reported too.
 */
package com.vallenix.zebra.live.module.large.enterroomflow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.databinding.ConanliveViewLectureEnterRoomBinding;
import com.vallenix.zebra.live.module.enterroomflow.EnterRoomFlowContract;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.ui.ConanEnterRoomFlowView;

public class ConanEnterRoomFlowModuleView implements EnterRoomFlowContract.IView {

    private Activity activity;
    private ViewGroup rootView;
    private ConanEnterRoomFlowView enterRoomFlowView;

    public ConanEnterRoomFlowModuleView(Activity activity, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void addFlowViewFromMsg(String on) {

    }

    @Override
    public void clearFlowViewMsg() {

    }

    @Override
    public void dismissEnterRoomFlowView() {
        // Null until setup runs, so dismissing before setup is a no-op.
        if (enterRoomFlowView != null) {
            enterRoomFlowView.dismissEnterRoomFlowView();
        }
    }

    @Override
    public void onProgress(final EnterRoomFlowContract.Progress progress) {
        if (enterRoomFlowView != null) {
            // Clamps in place, so the caller's Progress object is changed too; a value of 130
            // reaches the view as 100.
            if (progress.progress > 100) {
                progress.progress = 100;
            }
            enterRoomFlowView.setProgress(progress);
        }
    }

    @Override
    public void setup(final RoomInterface roomInterface) {
        // Inflated with no parent, which is why it is attached to the root explicitly on the next
        // line.
        final ViewGroup enterRoomFlowRootView = (ViewGroup) View.inflate(activity, R.layout.conanlive_view_lecture_enter_room, null);
        rootView.addView(enterRoomFlowRootView);
        enterRoomFlowView = new ConanEnterRoomFlowView(enterRoomFlowRootView, false) {

            private ConanliveViewLectureEnterRoomBinding binding;

            // Binds once on the first getter call and reuses that binding for every later getter.
            public void checkBindingNull() {
                if (this.binding == null) {
                    this.binding = ConanliveViewLectureEnterRoomBinding.bind(enterRoomFlowRootView);
                }
            }

            @Override
            public ImageView getBackImageView() {
                checkBindingNull();
                return binding.liveBackEnterRoom;
            }

            @Override
            public ProgressBar getProgressBar() {
                checkBindingNull();
                return binding.liveProgressBarDownload;
            }

            @Override
            public TextView getTextSpeedView() {
                if (this.binding == null) {
                    this.binding = ConanliveViewLectureEnterRoomBinding.bind(enterRoomFlowRootView);
                }
                return binding.liveProgressBarSpeed;
            }

            @Override
            public TextView getTextView() {
                checkBindingNull();
                return binding.liveProgressBarText;
            }

            @Override
            public void onBackRoomClick() {
                roomInterface.getRoomMessageHandler().sendClickRoomBackMessage();
            }

            @Override
            public void onEnterRoomFlowViewGone() {
                // Detaches the inflated layout from the root before announcing the change, so
                // listeners of the gone message no longer see it in the hierarchy.
                ConanEnterRoomFlowModuleView.this.rootView.removeView(enterRoomFlowRootView);
                roomInterface.getRoomMessageHandler().sendGoneEnterRoomFlowViewMessage();
            }
        };
    }
}
