/*
 * Drives a centered overlay inside the given layout. It shows a loading panel while the engine
 * connects, hides on success, and shows an error panel whose message depends on network
 * availability and the error and quit codes. Connecting calls also switch the floating window into
 * INIT or LOADING status through FloatWindowManager, so both surfaces change together. Tapping the
 * error panel returns to the loading state and posts a RetryClickEvent on the default EventBus.
 * Once onEnd runs, the classEnded flag makes onConnecting, onConnected, onError and onEnd return
 * immediately.
 */
package com.vallenix.zebra.live.module.sale.engineconnect

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercLayoutCenterProgressLoadingBinding
import com.vallenix.zebra.live.common.helper.NetworkHelper
import com.vallenix.zebra.live.conan.LiveCommerceGlobal
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.ErrorCodeHelper
import com.vallenix.zebra.live.module.sale.float_.FloatWindowManager
import com.vallenix.zebra.live.module.sale.float_.RetryClickEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AppContextProvider

class LiveMercConnectivityView(rootView: ConstraintLayout) : EngineConnectivityContract.IView {

    /**
     * The included layout must exist under rootView; the !! throws a NullPointerException at
     * construction if the id is missing.
     */
    private val binding = MercLayoutCenterProgressLoadingBinding.bind(
        rootView.findViewById<View>(R.id.merc_layout_center_progress_loading)!!)

    /**
     * Set only by onEnd and never reset here, so after the session ends this view stays hidden for
     * good.
     */
    private var classEnded = false

    private val connectivityCLogger = LiveClogFactory.createBaseLog("LiveMercConnectivityView")

    init {
        // Swallow clicks so they don't reach the views underneath
        binding.root.setOnClickListener {  }

        binding.mercErrorStatus.setOnClickListener {
            // Passing true shows the loading panel and puts the float window into INIT rather than
            // LOADING; the retry event is posted regardless of classEnded, since only onConnecting
            // checks it.
            onConnecting(true)
            EventBus.getDefault().post(RetryClickEvent())
        }
    }

    override fun setTCPConnecting(connecting: Boolean) {

    }

    override fun setUDPConnecting(connecting: Boolean) {

    }

    override fun onConnecting(startEngine: Boolean) {
        if (classEnded) {
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.mercLoadingStatus.visibility = View.VISIBLE
        binding.mercErrorStatus.visibility = View.GONE
        if (startEngine) {
            FloatWindowManager.showInit()
        } else {
            FloatWindowManager.showLoading()
        }
    }

    override fun onConnected() {
        if (classEnded) {
            return
        }
        binding.root.visibility = View.GONE
    }

    override fun onError(errorCode: Int, quitCode: Int) {
        if (classEnded) {
            return
        }
        // Records in shared global state that an error was shown, before the panel switches from
        // loading to error.
        LiveCommerceGlobal.INSTANCE.errorNotOccurred = false
        binding.root.visibility = View.VISIBLE
        binding.mercLoadingStatus.visibility = View.GONE
        binding.mercErrorStatus.visibility = View.VISIBLE

        // Checks run in order, so a missing network wins over kick and no-space codes; for
        // example, a kick code while offline still shows the network message, and a code matching
        // neither helper falls back to the generic text.
        if (!NetworkHelper.isNetworkAvailable(AppContextProvider.context)) {
            binding.errorText.text = binding.root.resources.getText(R.string.merc_room_error_text_network)
        } else if (ErrorCodeHelper.isKickCode(errorCode, quitCode)) {
            binding.errorText.text = binding.root.resources.getText(R.string.merc_room_error_text_kick)
        } else if (ErrorCodeHelper.isNoSpaceCode(errorCode, quitCode)) {
            binding.errorText.text = binding.root.resources.getText(R.string.merc_room_error_tv_no_space)
        } else {
            binding.errorText.text = binding.root.resources.getText(R.string.merc_room_error_text)
        }
    }

    override fun onUDPConnecting(udpReConnectAttemptCount: Int) {

    }

    override fun onEnd() {
        if (classEnded) {
            return
        }
        // Logged only on the first call, because repeated calls return above.
        connectivityCLogger.i("onEnd")
        classEnded = true
        binding.root.visibility = View.GONE
    }
}
