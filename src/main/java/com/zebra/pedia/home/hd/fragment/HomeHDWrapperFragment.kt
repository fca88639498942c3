/*
 * Hosts the home screen: a ViewPager2 of tab pages under a Compose tab bar, both driven by the
 * HomeTabViewModel. The view model's currentTab flow moves the pager. A tab click in the bar sends
 * a tracking event and then calls selectTab with that tab's index. Web app exits reset the view
 * model's jump-page use case, and the fragment's "native_url" argument is passed to initLifecycle
 * once the view exists.
 */
package com.zebra.pedia.home.hd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeWrapperBinding
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.BaseFragment
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel
import kotlinx.coroutines.launch
import unnamed.HomeTabProvider
import unnamed.HomeTabViewModelFactory
import unnamed.HomeTabViewModelFactory2
import unnamed.WebAppStackHost
import unnamed.applyShadowFull
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.zebra.pedia.home.frame.uistate.TabUiState
import com.zebra.service.account.AccountServiceApi
import unnamed.DrawableResourceIds
import unnamed.Analytics
import unnamed.toSp

/**
 * Acts as a HomeTabProvider by answering getCurrentTab from the view model's latest tab.
 */
class HomeHDWrapperFragment : BaseFragment(), HomeTabProvider {

    /**
     * Assigned in onCreateView; the tab collector and the Compose host both depend on it, so
     * nothing may read it before the view is created.
     */
    lateinit var binding: FragmentHomeWrapperBinding

    /**
     * Scoped to this fragment by viewModels and built by HomeTabViewModelFactory, which is given
     * the fragment itself.
     */
    private val viewModelLazy: HomeTabViewModel by viewModels {
        HomeTabViewModelFactory(
            this
        )
    }

    /**
     * Built once per fragment instance, so a recreated view gets the same adapter back.
     */
    private val adapterLazy by lazy {
        HomeHDPagerAdapter(this)
    }

    fun getViewModel(): HomeTabViewModel = viewModelLazy

    /**
     * Reads the flow's current value synchronously, so callers get the last tab the view model
     * emitted, not a pending one.
     */
    override fun getCurrentTab(): HomePageTab = getViewModel().currentTab.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(/* lifecycleOwner = */ viewLifecycleOwner, /* listener = */ object : WebAppManager2.WebAppExitListener {
            override fun onWebAppExit() {
                // Clears the pending home jump state whenever a web app on the stack exits.
                getViewModel().homeJumpPageUseCase.reset()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // TabHost
        binding = FragmentHomeWrapperBinding.inflate(inflater, container, false)
        // Up to four pages on each side of the current one stay alive, so switching tabs does not
        // rebuild their pages.
        binding.viewPager.offscreenPageLimit = 4
        // Swiping is off; the page changes only when currentTab emits, so pager and tab bar
        // cannot disagree.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapterLazy
        // 订阅页面切换事件
        viewLifecycleOwner.lifecycleScope.launch {
            // The enum ordinal is used as the page index, so the adapter's page order must match
            // HomePageTab's order. For example, a tab with ordinal 2 shows page 2. The jump is
            // made without a scroll animation.
            getViewModel().currentTab.collect { tab ->
                binding.viewPager.setCurrentItem(tab.ordinal, false)
            }
        }
        // Tab Host
        binding.tabContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The composition is disposed when the view tree's lifecycle is destroyed, following the
        // strategy set just above.
        binding.tabContainer.setContent {
            TabBarView()
        }
        // Tab 阴影效果
        binding.tabContainer.applyShadowFull()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was opened without a "native_url" argument; the null is passed on
        // unchanged.
        val arguments = arguments?.getString("native_url")
        // Called after the view exists because it needs viewLifecycleOwner.
        getViewModel().initLifecycle(viewLifecycleOwner, arguments)
    }

}

/**
 * Draws one tab in one of two forms. If imgUrl is set, the tab shows a round image on a green ring
 * with a badge. Otherwise it shows an icon above a text label. Red-dot and "new" badges are drawn
 * over either form.
 */
@Composable
fun TabItem(modifier: Modifier, tabState: TabUiState) {
    ConstraintLayout(modifier = modifier) {
        val (content, red_dot, new_tag) = createRefs()
        Column(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Null and empty URLs both fall back to the icon-and-label form.
            if (!tabState.imgUrl.isNullOrEmpty()) {
                ConstraintLayout(modifier = modifier.fillMaxHeight().wrapContentWidth()) {
                    val (bg, img, dot) = createRefs()

                    // The ring is 38dp and the image on top is 35dp, both centred, so 1.5dp of
                    // ring shows around the image.
                    ZebraImage(DrawableResourceIds.bg_preorder_green, modifier = Modifier.size(38.dp).clip(CircleShape).constrainAs(bg) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
                    // The tab's image, drawn over the ring.
                    ZebraImage(tabState.imgUrl, modifier = Modifier.size(35.dp).clip(CircleShape).constrainAs(img) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
                    // The negative margins push this 30x16dp badge 5dp above and 10dp past the end
                    // of the content, so it overhangs the corner.
                    ZebraImage(DrawableResourceIds.ic_preorder_red_dot, modifier = Modifier.width(30.dp).height(16.dp).constrainAs(dot) {
                        top.linkTo(content.top, margin = (-5).dp)
                        end.linkTo(content.end, margin = (-10).dp)
                    })
                }
            } else {
                // The icon and text colour come from the tab state, so the selected and unselected
                // look is decided there.
                Image(
                    painter = painterResource(id = tabState.getIconDrawable()),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp)
                )
                Spacer(modifier = Modifier.height(2.dp))
                ZebraText(
                    text = stringResource(id = tabState.tabInfo.name),
                    color = colorResource(id = tabState.getTextColor()),
                    fontSize = 10.dp.toSp()
                )

            }
        }
        // An 8dp dot that sits 2dp below the content's top and 3dp past its end.
        if (tabState.showRedDot) {
            ZebraImage(DrawableResourceIds.ic_home_tab_red_dot,
                modifier = Modifier
                    .size(8.dp)
                    .constrainAs(red_dot) {
                        top.linkTo(content.top, margin = 2.dp)
                        end.linkTo(content.end, margin = (-3).dp)
                    }
            )
        }
        // The 22dp negative end margin lets this 30dp-wide tag stick out mostly beyond the tab's
        // content.
        if (tabState.showNewTag) {
            ZebraImage(DrawableResourceIds.ic_home_tab_new,
                modifier = Modifier
                    .size(30.dp, 16.dp)
                    .constrainAs(new_tag) {
                        top.linkTo(content.top, margin = (-4).dp)
                        end.linkTo(content.end, margin = (-22).dp)
                    }
            )
        }
    }

}

/**
 * Lays out every slot from tabSlots in a 60dp white row. Each click sends tracking for that tab
 * and then selects it by its position.
 */
@Composable
fun TabBarView(
    viewModel: HomeTabViewModel = viewModel(factory = HomeTabViewModelFactory2())
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // collectAsState recomposes the row on every tabSlots emission.
        val tabStates = viewModel.tabSlots.collectAsState().value
        // weight(1f) gives each tab an equal share of the row's width.
        tabStates.forEachIndexed { index, tabUiState ->
            TabItem(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .noRippleClickable {
                        // Only these four tabs send a tracking event; any other tab is selected
                        // without one.
                        when (tabUiState.tabInfo.homePageTab) {
                            HomePageTab.LESSON -> {
                                Analytics.reportEventWithDuration("/click/LessonList/button", 17388, loginStatus())
                            }

                            HomePageTab.MISSION -> {
                                Analytics.reportEventWithDuration("/click/LaunchNew/button", 17420, loginStatus())
                            }

                            HomePageTab.READING -> {
                                Analytics.reportEventWithDuration("/click/VipContent/button", 16042, loginStatus())
                            }

                            HomePageTab.MISC -> {
                                // This event also sends "ifparents" set to 1 alongside the login
                                // flag.
                                Analytics.reportEventWithDuration("/click/PersonalHomepage/button", 17420, loginStatus(), "ifparents" to 1)
                            }

                            else -> Unit
                        }
                        // Passes the slot's position in tabSlots, not the enum ordinal, so the
                        // view model maps the index back to a tab.
                        viewModel.selectTab(index)
                    },
                tabState = tabUiState
            )
        }
    }
}

// Tracking parameter: 1 when the user is logged in, else 0.
fun loginStatus(): Pair<String, Int> {
    // Reads the account state on each call, so each event carries the login state at the moment of
    // the click.
    return "islogin" to if (AccountServiceApi.getUserLogic().isLogin) 1 else 0
}
