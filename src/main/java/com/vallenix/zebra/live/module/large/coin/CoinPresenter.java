/*
 * Keeps the running coin total and pushes it to the view. On attach outside special environments,
 * it registers on the default EventBus, copies a sound file and fetches the starting total over
 * the network. After that, coin widget events from the user-data stream add to the total with
 * animation and sound, and CoinEvent posts overwrite the total without animation. Detach
 * unregisters from the bus and releases the player.
 */
package com.vallenix.zebra.live.module.large.coin;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.coin.Coin;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.helper.engine.player.RegularPlayer;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.network.api.CoinApi;
import com.zebra.android.common.util.ProductConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CoinPresenter extends BaseP<CoinContract.IView> implements CoinContract.IPresenter,
        CornerStoneContract.IUserDataHandler {
    /**
     * Target name that the bundled sound asset is copied to.
     */
    private static final String LOCATION = "banmabi1.mp3";

    /**
     * Running total, shared by the network callback, widget events and bus events.
     */
    private int coinNumber = 0;
    private RegularPlayer mRegularPlayer;

    @Override
    public void attach(@NonNull CoinContract.IView view) {
        super.attach(view);
        // In special environments, neither registration nor init happens, so mRegularPlayer stays
        // null and addCoin returns early.
        if (!ProductConfigManager.isAnySpecialEnv()) {
            EventBus.getDefault().register(this);
            init();
        }

    }

    @Override
    public void onUserData(IUserData data) {
        // Ignores data that arrives after detach, because getV() is used below.
        if (data == null || !isAttached) {
            return;
        }
        switch (data.getType()) {
            case 11000: {
                WidgetEvent widgetEvent = ((WidgetEvent) data);
                if (WidgetKeyUtils.isCoin(widgetEvent.getWidgetKey())) {
                    try {
                        // Reads the integer "point" field from the widget's JSON payload. A
                        // missing field or a non-object payload throws, and that data is dropped
                        // without changing the total.
                        int pointNum = widgetEvent.getData().getAsJsonObject().get("point").getAsInt();
                        if (!ProductConfigManager.isAnySpecialEnv()) {
                            addCoin(pointNum);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            }
            default:
        }

    }

    private void init() {
        // The player is created before initCoin so that widget events arriving early can already
        // play sound.
        mRegularPlayer = new RegularPlayer();
        mRegularPlayer.copyMp3(
                getV().getContext(),
                "live_banmabi.mp3",
                LOCATION);
        initCoin();
    }

    private void initCoin() {
        if (isAdmin()) {
            return;
        }
        CoinApi coinApi = new CoinApi();
        // Fetches the total for the current episode asynchronously. Admins skip the fetch, and a
        // failure leaves the total at its current value.
        coinApi.getCoinPointNumber(getRoomInterface().getRoomBundle().getEpisodeId()).enqueue(new Callback<Coin>() {
            @Override
            public void onResponse(Call<Coin> call, Response<Coin> response) {
                try {
                    int pointNum = response.body().currentPointNum;
                    // The fetched value is added, not assigned, so coins added by events before
                    // the response stays counted: 5 from an event plus 100 fetched shows 105. A
                    // null body throws and is caught here.
                    coinNumber += pointNum;
                    getV().initCoinNumber(coinNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<Coin> call, Throwable t) {

            }
        });
    }

    @Override
    public void detach() {
        ProductConfigManager.isAnySpecialEnv();
        // The presenter may never have registered, so the check avoids unregistering a subscriber
        // that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.detach();
        if (mRegularPlayer != null) {
            mRegularPlayer.release();
        }
    }

    @Override
    public Class<CoinContract.IView> getViewClass() {
        return CoinContract.IView.class;
    }

    /**
     * Admins never accumulate coins, and nothing happens before init has created the player.
     */
    private void addCoin(int number) {
        if (isAdmin()) {
            return;
        }

        if (mRegularPlayer == null) {
            return;
        }

        // Stopping first makes play restart the sound for each new award.
        mRegularPlayer.stop();

        coinNumber += number;
        getV().updateCoinNumber(number, coinNumber);
        mRegularPlayer.play();
    }

    @Subscribe
    public void onEvent(CoinEvent coinEvent) {
        // Replaces the total with the posted value, dropping earlier increments, and does not play
        // the animation.
        setCoinNumberWithoutAnimation(coinEvent.number);
    }

    private void setCoinNumberWithoutAnimation(int number) {
        coinNumber = number;
        getV().updateCoinNumberWithoutAnimation(coinNumber);
    }
}
