/*
 * Shows a VIP purchase prompt driven by the VipGuideInfoVO passed in its arguments. onCreate reads
 * that object, and onCreateView then inflates the layout, loads the background image, sets up the
 * button badge and wires both buttons. The host reacts through the nullable listener properties. A
 * guest tapping purchase is sent through login first. A logged-in user tapping purchase triggers a
 * refresh event and routing to the jump URL, and the hosting activity is then closed.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.FragmentVipPurchaseBinding
import com.vallenix.android.encyclopedia.pack.sale.event.PurchaseRefreshEvent
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.common.base.BaseFragment
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.course.data.VipGuideInfoVO
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.RequestTarget
import unnamed.click

open class PediaVipPurchaseFragment : BaseFragment() {

    var onCloseListener:(()->Unit)? = null
    var onLoginSuccessListener:(()->Unit)? = null
    var onPurchaseClickListener:(()->Unit)? = null
    var onDismiss:(()->Unit)? = null

    lateinit var vipGuideInfo: VipGuideInfoVO
    lateinit var binding: FragmentVipPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must hold a parcelable under "vipGuideInfo". Without it, vipGuideInfo
            // stays uninitialized, and onCreateView fails the first time it reads the field.
            vipGuideInfo = it.getParcelable("vipGuideInfo")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVipPurchaseBinding.inflate(inflater, container, false)

        RequestTarget.LoadBuilder<Drawable>(context, Drawable::class.java).setTag(vipGuideInfo.backgroundImageUrl).into(
            binding.ivVipPurchaseContent
        )

        // Only an explicit true shows the badge. Any other value hides it with GONE, so it takes
        // no layout space.
        if(vipGuideInfo.showButtonTag == true){
            binding.btnVipPurchaseHint.visibility = View.VISIBLE
            // Raising the badge makes it draw above its sibling views in the same parent.
            binding.btnVipPurchaseHint.bringToFront()
            binding.btnVipPurchaseHintText.text = vipGuideInfo.buttonTag
        } else {
            binding.btnVipPurchaseHint.visibility = View.GONE
        }

        binding.icVipPurchaseClose.click {
            onCloseListener?.invoke()
        }

        binding.btnVipPurchase.click {
            if (!AccountServiceApi.userLogic.isLoggedIn()) {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed while login is pending.
                lifecycleScope.launch {
                    if (BizAccountServiceApi.authLoginHelper.awaitAuthLogin(requireActivity())) {
                        // After a successful login, only the listener is notified, and the
                        // purchase branch does not run until the button is tapped again.
                        onLoginSuccessListener?.invoke()
                    }
                }
            } else {
                onPurchaseClickListener?.invoke()
                EventBus.getDefault().post(PurchaseRefreshEvent(true))
                ZebraActivityRouter.routeUrl(vipGuideInfo.clickJumpUrl)
                // Because finish runs only after routing has been requested, the hosting activity
                // closes behind the target page. If the fragment is detached, this call does
                // nothing.
                activity?.finish()
            }
        }

        binding.btnVipPurchase.text = vipGuideInfo.buttonText

        return binding.root
    }
}
