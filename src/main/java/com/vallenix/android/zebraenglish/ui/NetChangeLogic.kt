/*
 * Shows a short tip in tipView when the network moves between Wi-Fi and mobile data, and hides it
 * again after 2000 ms. refreshNetState is meant to be called whenever the network may have
 * changed. The state field remembers the last network type, so repeated calls on the same network
 * show nothing. showTipForState and hideTipNow share one Runnable, so any pending hide is
 * cancelled before a new one is posted.
 */
package com.vallenix.android.zebraenglish.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.zebraenglish.util.ui.setMargins
import com.zebra.curry.resources.LangUtils
import unnamed.NetworkUtils
import unnamed.StringResources
import unnamed.dpToPx

class NetChangeLogic(private val tipView: TextView?, private val container : LinearLayout?, private val listener : TipListener?) {

    // 0: wifi, 1: mobile network
    private var state = 0
    private val hideRunnable by lazy {
        Runnable {
            tipView?.visibility = View.GONE
        }
    }

    fun refreshNetState() {
        // If both Wi-Fi and mobile are active, the branch below treats it as Wi-Fi; with neither
        // active, nothing changes. Because state starts at 0, a first call on Wi-Fi shows no tip,
        // while a first call on mobile data does.
        if (NetworkUtils.isMobileNetwork() && !NetworkUtils.isWifiNetwork()) {
            if (state != 1) {
                state = 1
                showTipForState(state)
            }
        } else if (NetworkUtils.isWifiNetwork()) {
            if (state != 0 && state != 2) {
                state = 0
                showTipForState(state)
            }
        }
    }

    /**
     * Posting instead of hiding directly runs the hide on the view's thread, after any pending
     * hide has been dropped.
     */
    fun hideTipNow(){
        tipView?.removeCallbacks(hideRunnable)
        tipView?.post(hideRunnable)
    }

    /**
     * The tip gets 8 dp of margin only while the container is visible; with no container the
     * margin is left as it is.
     */
    private fun updateTipMargin() {
        if (container != null) {
            if (container.visibility == View.VISIBLE) {
                tipView?.setMargins(dpToPx(8))
            }else{
                tipView?.setMargins(dpToPx(0))
            }
        }
    }

    private fun showTipForState(state : Int){
        when (state) {
            0 -> tipView?.text = wifiSwitchedTip
            1 -> tipView?.text = nonWifiPlayTip
            else -> return
        }
        listener?.onTipShown()
        tipView?.visibility = View.VISIBLE
        updateTipMargin()

        // Resetting the delay keeps each new tip on screen for the full 2000 ms, even if an
        // earlier tip was still counting down.
        tipView?.removeCallbacks(hideRunnable)
        tipView?.postDelayed(hideRunnable, 2000)
    }

    companion object{
        /**
         * The texts are looked up once, when the companion is first loaded, and not again.
         */
        private val wifiSwitchedTip = LangUtils.getString(StringResources.zebra_common_wifi_switched)
        private val nonWifiPlayTip = LangUtils.getString(StringResources.zebra_common_play_video_non_wifi)
    }

    interface TipListener{
        fun onTipShown()
    }
}
