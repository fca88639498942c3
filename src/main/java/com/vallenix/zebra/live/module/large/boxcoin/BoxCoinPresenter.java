/*
 * Keeps the list of unopened coin treasure boxes for the episode and drives the coin box view and
 * the box-opening sound. The server's list is loaded when the presenter attaches, and coin-box
 * widget events add more; each new box shows the center box and starts a five-second timer on the
 * main looper that swaps it for the right box. Opening either box stops that timer, plays the
 * sound and, when any boxes are listed, requests one to be opened; a reply with a body removes the
 * boxes listed at request time and posts the new coin total on the EventBus. In special
 * environments nothing is set up, so the player stays null and the sound and timer steps return
 * early.
 */
package com.vallenix.zebra.live.module.large.boxcoin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.coin.TreasureBox;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.SendMessage;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.engine.player.RegularPlayer;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.large.coin.CoinEvent;
import com.vallenix.zebra.live.network.api.CoinApi;
import com.vallenix.zebra.live.replay.event.ReplayEvent;
import com.zebra.android.common.util.ProductConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.MathUtils3;

public class BoxCoinPresenter extends BaseP<BoxCoinContract.IView> implements BoxCoinContract.IPresenter,
        CornerStoneContract.IUserDataHandler {

    private File mp3File = null;
    private RegularPlayer regularPlayer;
    private static final int MSG_COUNT = 1;
    private static final long MSG_COUNT_DELAY_IN_MS = 5 * 1000L;
    private ICLogger logger = LiveClogFactory.createBaseLog("coin");
    public CoinApi coinApi = new CoinApi();
    private static final String LOCATION = "kaibaoxiang.mp3";
    private List<TreasureBox.UnopenTreasureBox> unopenList = new ArrayList<>();
    private static final int UNIQUE_ID_BUOUND = 1000000;

    /**
     * Bound to the main looper, so its view calls run on the UI thread; only MSG_COUNT is handled,
     * and it collapses the center box into the right box.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_COUNT) {
                getV().dismissCenterBox();
                getV().showRightBox();
            }
        }
    };

    private void addUnOpenCoinBox(TreasureBox.UnopenTreasureBox unopenCoinBox) {
        unopenList.add(unopenCoinBox);
    }

    /**
     * Unregisters from the EventBus and releases the sound player; the player is only non-null if
     * attach ran init.
     */
    public void detach() {
        EventBus.getDefault().unregister(this);
        super.detach();
        if (regularPlayer != null) {
            regularPlayer.release();
        }
    }

    /**
     * Builds a box from a chat message whose points equal the content length, so "hello" yields 5,
     * with a random id from 0 to 999999.
     */
    private void fakeMessageData(SendMessage sendMessage) {
        int length = sendMessage.content.length();
        TreasureBox.UnopenTreasureBox treasureBox = new TreasureBox.UnopenTreasureBox();
        treasureBox.uniqueId = String.valueOf(new Random().nextInt(UNIQUE_ID_BUOUND));
        treasureBox.pointNum = length;
        treasureBox.liveRoomId = getRoomInterface().getRoomBundle().getEpisodeId();
        onBoxCoinGot(length);
        addUnOpenCoinBox(treasureBox);
    }

    /**
     * Sums pointNum over every unopened box; an empty list gives 0.
     */
    public int getCoinNumber() {
        int count = 0;
        for (TreasureBox.UnopenTreasureBox unopenTreasureBox : unopenList) {
            count += unopenTreasureBox.pointNum;
        }
        return count;
    }

    public Class<BoxCoinContract.IView> getViewClass() {
        return BoxCoinContract.IView.class;
    }

    /**
     * Needs an attached view for its context; it is called from attach only outside special
     * environments.
     */
    private void init() {
        regularPlayer = new RegularPlayer();
        regularPlayer.copyMp3(getV().getContext(), "live_" + LOCATION, LOCATION);
        this.initBox();
    }

    private void initBox() {
        coinApi.getUnopenedTreasure(getRoomInterface().getRoomBundle().getEpisodeId()).enqueue(new Callback<TreasureBox>() {
            public void onFailure(Call<TreasureBox> call, Throwable t) {
                logger.i("onGetFail");
            }

            // A non-empty server list replaces unopenList wholesale and shows the right box; a
            // null body or an empty list leaves both untouched.
            public void onResponse(Call<TreasureBox> call, Response<TreasureBox> response) {
                TreasureBox box = response.body();
                if (box != null) {
                    List<TreasureBox.UnopenTreasureBox> unopen = box.unopenedTreasureBoxes;
                    if (unopen == null || unopen.size() <= 0) {
                        return;
                    } else {
                        getV().showRightBox();
                        unopenList = box.unopenedTreasureBoxes;
                    }
                }
            }
        });
    }

    private void onBoxCoinGot(final int number) {
        if (regularPlayer == null) {
            return;
        }
        regularPlayer.stop();
        // Removing the pending message first keeps a single timer, so each new box restarts the
        // five seconds: boxes at 0 s and 3 s collapse at 8 s.
        mHandler.removeMessages(MSG_COUNT);
        int currentNumber = getCoinNumber();
        mHandler.sendEmptyMessageDelayed(MSG_COUNT, MSG_COUNT_DELAY_IN_MS);
        // The new box is not in the list yet, so its points are added here: with boxes of 3 and 5
        // points and a new one of 2, the count passed is 10.
        getV().showCenterBox(currentNumber + number);
    }

    private void onPostSuccess(final List<TreasureBox.UnopenTreasureBox> treasureBoxList, TreasureBox treasureBox) {
        // With no body the list is left as it is, so the same boxes can be opened again.
        if (treasureBox == null) {
            return;
        }

        if (treasureBox.unopenedTreasureBoxes != null) {
            logger.i("onPostSuccess", "treasureNumber", treasureBox.currentPointNum, "unopenBox", treasureBox.unopenedTreasureBoxes.size());
        } else {
            logger.i("onPostSuccess", "treasureNumber", treasureBox.currentPointNum, "unopenBox", 0);
        }
        // Only the snapshot taken when the request was sent is removed, so boxes that arrived
        // while it was in flight stay unopened.
        unopenList.removeAll(treasureBoxList);
        EventBus.getDefault().post(new CoinEvent(treasureBox.currentPointNum));
    }

    private void openBox() {
        if (regularPlayer == null) {
            return;
        }
        regularPlayer.play();
        if (unopenList == null || unopenList.size() == 0) {
            return;
        }
        Collections.sort(unopenList, new Comparator<TreasureBox.UnopenTreasureBox>() {
            public int compare(TreasureBox.UnopenTreasureBox coinBox1, TreasureBox.UnopenTreasureBox coinBox2) {
                // Ids compare as strings, so "10" sorts before "9"; entries with a null box or id
                // compare equal and keep their relative order, since Collections.sort is stable.
                if (coinBox1 != null && coinBox2 != null && coinBox1.uniqueId != null && coinBox2.uniqueId != null) {
                    return coinBox1.uniqueId.compareTo(coinBox2.uniqueId);
                }
                return 0;
            }
        });
        TreasureBox.UnopenTreasureBox item = (TreasureBox.UnopenTreasureBox) MathUtils3.getItem(unopenList, -1);
        if (item != null) {
            // A copy is handed over because unopenList keeps changing, and initBox may even
            // replace it, before the reply arrives.
            List<TreasureBox.UnopenTreasureBox> tempList = new ArrayList(unopenList);
            postOpenBox(item.uniqueId, tempList);
        }
    }

    private void postOpenBox(String uniqueId, final List<TreasureBox.UnopenTreasureBox> treasureBoxList) {
        coinApi.openTreasureBox(getRoomInterface().getRoomBundle().getEpisodeId(), uniqueId).enqueue(new Callback<TreasureBox>() {
            public void onFailure(Call<TreasureBox> call, Throwable t) {
                logger.i("onPostFail");
            }

            public void onResponse(Call<TreasureBox> call, Response<TreasureBox> response) {
                onPostSuccess(treasureBoxList, response.body());
            }
        });
    }

    public void openCenterBox() {
        // Cancelling the timer keeps the right box from replacing the opening animation five
        // seconds after the last box arrived.
        mHandler.removeMessages(MSG_COUNT);
        openBox();
        logger.i("openCenterBox");
    }

    public void openRightBox() {
        mHandler.removeMessages(MSG_COUNT);
        openBox();
        logger.i("openRightBox");
    }

    public void attach(@NonNull BoxCoinContract.IView view) {
        super.attach(view);
        // special env, do not show the coin box
        if (!ProductConfigManager.isAnySpecialEnv()) {
            // Registering and init happen together, so both are skipped in special environments
            // and the player stays null.
            EventBus.getDefault().register(this);
            this.init();
        }

    }

    public void onUserData(IUserData iUserData) {
        if (iUserData != null && isAttached) {
            int type = iUserData.getType();
            switch (type) {
                // widget event
                case 11000: {
                    if (ProductConfigManager.isAnySpecialEnv()) {
                        return;
                    }
                    WidgetEvent widgetEvent = (WidgetEvent) iUserData;
                    if (WidgetKeyUtils.isCoinBox(widgetEvent.getWidgetKey())) {
                        // The widget data must be a JSON object with point and uniqueId fields.
                        int number = widgetEvent.getData().getAsJsonObject().get("point").getAsInt();
                        String uniqueId = widgetEvent.getData().getAsJsonObject().get("uniqueId").getAsString();
                        TreasureBox.UnopenTreasureBox unopenTreasureBox = new TreasureBox.UnopenTreasureBox();
                        unopenTreasureBox.uniqueId = uniqueId;
                        unopenTreasureBox.pointNum = number;
                        unopenTreasureBox.liveRoomId = getRoomInterface().getRoomBundle().getEpisodeId();
                        onBoxCoinGot(number);
                        addUnOpenCoinBox(unopenTreasureBox);
                    }
                    break;
                }
                // instant message
                case 142: {
                    SendMessage sendMessage = (SendMessage) iUserData;
                    break;
                }
                default:
                    break;
            }
            return;
        }
        return;
    }

    @Subscribe
    public void onEvent(ReplayEvent event) {
    }
}
