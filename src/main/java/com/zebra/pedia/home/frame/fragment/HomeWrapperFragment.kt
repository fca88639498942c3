/*
 * Hosts the home screen as a ViewPager2 of tab pages with swiping disabled, plus a Compose tab bar
 * drawn into a ComposeView from the layout. A tab click in TabBarView sends an analytics event and
 * calls selectTab on HomeTabViewModel. The fragment collects currentTab and moves the pager to
 * that tab's ordinal without animation, so the pager shows whatever tab the ViewModel holds.
 * onViewCreated passes the optional native_url argument to initLifecycle, and an exit from a web
 * app resets the ViewModel's jump-page use case. TabItem draws one slot either as a circular
 * remote image with a badge or as an icon with a label.
 */
package com.zebra.pedia.home.frame.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeWrapperBinding
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.BaseFragment
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel
import kotlinx.coroutines.launch
import unnamed.HomeTabPagerAdapter
import unnamed.HomeTabProvider
import unnamed.HomeTabViewModelFactory
import unnamed.WebAppStackHost
import unnamed.setShadow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import unnamed.Analytics
import unnamed.DrawableResourceIds4
import unnamed.HomeTabViewModelFactory2
import unnamed.toSp

/**
 * @Description: 首页Fragment，承载ViewPager2与底部Tab栏
 */
class HomeWrapperFragment : BaseFragment(), HomeTabProvider {

    // 视图绑定
    private lateinit var binding: FragmentHomeWrapperBinding

    /**
     * 监听 Web 应用退出，退出后交由 ViewModel 处理
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The listener is registered with viewLifecycleOwner, so it is tied to the fragment's
        // view. If the host activity is not a WebAppStackHost, nothing is registered and web-app
        // exits are ignored here.
        super.onActivityCreated(savedInstanceState)
        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(
            viewLifecycleOwner,
            object : WebAppManager2.WebAppExitListener {
                override fun onWebAppExit() {
                    getViewModel().homeJumpPageUseCase.reset()
                }
            }
        )
    }

    // 以当前 Fragment 为 owner 的 ViewModel 委托
    private val viewModelLazy = viewModels<HomeTabViewModel> {
        // The factory receives the fragment itself, and viewModels keeps the instance in this
        // fragment's store, so it outlives view recreation for as long as the fragment lives.
        HomeTabViewModelFactory(this)
    }

    /**
     * 获取 ViewModel 的方便访问器
     */
    fun getViewModel(): HomeTabViewModel {
        // The first access creates the ViewModel and later calls return the same instance, so the
        // collector, initLifecycle and getCurrentTab all work on one currentTab flow.
        return viewModelLazy.value
    }

    // ViewPager2适配器延迟初始化
    private val adapter by lazy {
        // The adapter is created once per fragment instance and reused if the view is recreated.
        HomeTabPagerAdapter(this)
    }

    /**
     * 创建UI视图，配置ViewPager2和底部Tab栏
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeWrapperBinding.inflate(inflater, container, false)

        // 配置ViewPager2
        binding.viewPager.apply {
            // 屏幕外保留4页
            offscreenPageLimit = 4
            // 禁用用户滑动
            isUserInputEnabled = false
            adapter = this@HomeWrapperFragment.adapter
        }

        // 监听Tab状态流，同步ViewPager2页面
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed. The enum ordinal is used directly as the page index: a tab with ordinal 2
            // shows adapter page 2, so the adapter's page order must follow HomePageTab's
            // declaration order.
            getViewModel().currentTab.collect { tab ->
                // 即时同步，无动画切换（false）
                binding.viewPager.setCurrentItem(tab.ordinal, false)
            }
        }

        // 配置Compose底部Tab栏
        binding.tabContainer.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached, so it matches the lifetime of the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Box(Modifier.fillMaxSize()) {
                    TabBarView()
                }
            }
            setShadow(0)
        }

        return binding.root
    }

    /**
     * 视图创建后初始化，获取启动参数并配置ViewModel生命周期
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nativeUrl is null when there are no arguments or no native_url key, and it is passed on
        // unchanged as startPage.
        super.onViewCreated(view, savedInstanceState)

        // 从启动参数获取原生URL
        val nativeUrl = arguments?.getString("native_url")

        // 初始化ViewModel（绑定生命周期）
        getViewModel().initLifecycle(
            lifecycleOwner = viewLifecycleOwner,
            startPage = nativeUrl
        )

    }

    /**
     * 实现HomeTabProvider接口，返回当前显示的Tab
     */
    override fun getCurrentTab(): HomePageTab {
        // This reads the StateFlow's current value synchronously, so callers get the last tab set
        // in the ViewModel.
        return getViewModel().currentTab.value
    }
}

/**
 * Lays out one tab slot. The content column is centred in the cell, and the red-dot and new-tag
 * badges are placed against that column's edges rather than the cell's.
 */
@Composable
fun TabItem(modifier: Modifier, tabState: TabUiState) {
    ConstraintLayout(modifier = modifier) {
        val (container, redDot, newTag) = createRefs()
        Column(
            modifier = Modifier.constrainAs(container) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A non-empty imgUrl switches the slot to image mode with no text label. A 38dp circle
            // drawn behind a 35dp circular remote image leaves a ring of 1.5dp on each side.
            if (!tabState.imgUrl.isNullOrEmpty()) {
                // render url
                ConstraintLayout(
                    modifier = modifier
                        .fillMaxHeight()
                        .wrapContentWidth()
                ) {
                    val (circleRef, urlRef, dotRef) = createRefs()
                    ZebraImage(
                        DrawableResourceIds4.bg_preorder_green, modifier = Modifier
                            .size(38.dp)
                            .clip(CircleShape)
                            .constrainAs(circleRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    )
                    ZebraImage(
                        tabState.imgUrl,
                        modifier = Modifier
                            .size(35.dp)
                            .clip(CircleShape)
                            .constrainAs(urlRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    )
                    ZebraImage(
                        DrawableResourceIds4.ic_preorder_red_dot, modifier = Modifier
                            .width(30.dp)
                            .height(16.dp)
                            .constrainAs(dotRef) {
                                // Anchored to this layout's own parent, so the badge sits
                                // relative to the image; the negative margins push it up 5dp
                                // and 15dp past the image's top-right corner.
                                top.linkTo(parent.top, (-5).dp)
                                end.linkTo(parent.end, (-15).dp)
                            }
                    )
                }
            } else {
                // The icon and the label colour come from TabUiState, and the label is the string
                // resource id held in tabInfo.name.
                Image(
                    painter = painterResource(id = tabState.getIconDrawable()),
                    contentDescription = null, // decorative image
                    modifier = Modifier.size(26.dp)
                )
                Spacer(
                    modifier = Modifier.height(2.dp)
                )
                ZebraText(
                    text = stringResource(id = tabState.tabInfo.name),
                    fontSize = 10.dp.toSp(),
                    color = colorResource(id = tabState.getTextColor()),
                )
            }
        }

        // The 8dp dot sits 2dp below the column's top, and its end extends 2dp past the column's
        // end, so it overhangs the top-right corner.
        if (tabState.showRedDot) {
            ZebraImage(
                DrawableResourceIds4.ic_home_tab_red_dot,
                modifier = Modifier
                    .size(8.dp)
                    .constrainAs(redDot) {
                        top.linkTo(container.top, 2.dp)
                        end.linkTo(container.end, (-2).dp)
                    }
            )
        }

        // The 30x16dp tag is raised 4dp above the column's top and extends 22dp past its end.
        if (tabState.showNewTag) {
            ZebraImage(
                DrawableResourceIds4.ic_home_tab_new,
                modifier = Modifier
                    .size(width = 30.dp, 16.dp)
                    .constrainAs(newTag) {
                        top.linkTo(container.top, (-4).dp)
                        end.linkTo(container.end, (-22).dp)
                    }
            )
        }
    }
}

/**
 * Draws a 60dp white bar with one cell per entry in tabSlots; with weight(1f), each of N slots
 * gets 1/N of the width left after the 8dp horizontal padding. The factory is used only if the
 * current ViewModelStoreOwner holds no HomeTabViewModel yet.
 */
@Composable
fun TabBarView(
    viewModel: HomeTabViewModel = viewModel<HomeTabViewModel>(factory = HomeTabViewModelFactory2())
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color.White)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        viewModel.tabSlots.collectAsState().value.forEachIndexed { index, tabUiState ->
            TabItem(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .noRippleClickable {
                        // The event is reported before selection, based on the tab in the clicked
                        // slot; tabs not listed here send no event.
                        when (tabUiState.tabInfo.homePageTab) {
                            HomePageTab.LESSON -> {
                                Analytics.reportEventWithDuration("/click/LessonList/button", 17388, getLoginState())
                            }
                            HomePageTab.MISSION -> {
                                Analytics.reportEventWithDuration("/click/LaunchNew/button", 17420, getLoginState())
                            }
                            HomePageTab.READING -> {
                                Analytics.reportEventWithDuration("/click/VipContent/button", 16042, getLoginState())
                            }
                            HomePageTab.MISC -> {
                                Analytics.reportEventWithDuration(
                                    "/click/PersonalHomepage/button", 17420, getLoginState(), "ifparents" to 1
                                )
                            }
                            else -> {}
                        }
                        // The click passes the slot's list index, while the fragment's pager
                        // follows currentTab's ordinal, so the ViewModel is what links the two.
                        viewModel.selectTab(index)
                    },
                tabState = tabUiState
            )
        }

    }
}

/**
 * Returns a Pair such as ("islogin", 1) when logged in or ("islogin", 0) otherwise. It is read
 * fresh on every click and passed as an event parameter.
 */
fun getLoginState() = "islogin" to if (AccountServiceApi.userLogic.isLoggedIn()) 1 else 0
