/*
 * Builds the parent-facing "misc" home tab. A fragment hosts a Compose tree whose state comes from
 * HomeMiscViewModel, and action objects built around the fragment handle its taps and exposure
 * events. The tree is a scrolling column of header, VIP card, resource cards, growth and parent
 * groups and a product mall, under a title bar that turns opaque once scrolled far enough. On
 * first show the column can animate down to the product mall once that module reports its
 * position, and the fragment's hasAppeared flag keeps that scroll from repeating when the view is
 * recreated. The view model's use cases are bound to each new view lifecycle, and its tab state
 * drives the parent tab's red dot.
 */
package com.zebra.pedia.home.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.util.observeInScope
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ProductMallItem
import com.zebra.pedia.home.misc.viewmodel.HomeMiscViewModel
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.launchIn
import unnamed.HomeMiscViewModelFactory
import unnamed.Logger4
import unnamed.TagFactory
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.util.exposureDefaultVisibilityOnResume
import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.pedia.home.misc.data.MiscResourceItem
import com.zebra.pedia.home.misc.data.VipCenter
import com.zebra.pedia.home.misc.ui.GrowthTrackModuleView
import com.zebra.pedia.home.misc.ui.ParentControlModuleView
import com.zebra.pedia.home.misc.ui.ProductMallModuleView
import com.zebra.pedia.home.misc.usecase.LoginState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import unnamed.Analytics
import unnamed.AppContextProvider
import unnamed.DeviceUtils
import unnamed.DimensionResourceIds
import unnamed.DrawableResourceIds
import unnamed.MiscHomeData
import unnamed.ResourceIds
import unnamed.StatusBarUtil
import unnamed.StringResources
import unnamed.ViewUtils
import unnamed.commonShadow
import unnamed.toSp

/**
 * Tab fragment that owns the view model and hands fragment-bound action objects into the Compose
 * tree; homeTabViewModel comes from the HomeBaseTabFragment base class.
 */
class HomeMiscFragment : HomeBaseTabFragment() {

    /**
     * Scoped to the fragment rather than its view, so the same instance, with its state holder and
     * countdown helper, outlives onDestroyView and is bound again in onViewCreated. It is created
     * lazily, on first access, through the given factory.
     */
    internal val miscViewModel by viewModels<HomeMiscViewModel> { HomeMiscViewModelFactory(null, null, null, null, null, 31) }

    /**
     * Plain field, not Compose state. It is read once, when the content lambda runs in
     * onCreateView, and set to true by the auto-scroll callback. Only a later onCreateView on the
     * same fragment instance therefore passes true and skips the scroll.
     */
    private var hasAppeared = false

    /**
     * Asks the account service on every call; nothing is cached here.
     */
    internal fun isLoggedIn(): Boolean = AccountServiceApi.userLogic.isLoggedIn()

    // Clears the "new" marker of an item on the server once it has been opened
    internal fun removeNewTag(item: ParentItem) {
        // Sends nothing when the item has no newTag, when the tag is not marked as shown, or when
        // type or resourceId is null or empty, so a request is never made with partial keys.
        item.newTag?.let { newTag ->
            if (newTag.showNewTag == true && !newTag.type.isNullOrEmpty() && !newTag.resourceId.isNullOrEmpty()) {
                // The request flow is collected in the fragment's lifecycleScope, so it is
                // cancelled if the fragment is destroyed before it finishes. Both outcomes are
                // only logged, and this method never changes the item or its tag locally.
                MiscApi.service.removeNewTag(newTag.type, newTag.resourceId)
                    .onSuccessBody {
                        Logger4.create(TagFactory.createSecondTagged("HomeMiscFragment").tag)
                            .info("removeNewTag success for item: $item")
                    }
                    .onError { error ->
                        Logger4.create(TagFactory.createSecondTagged("HomeMiscFragment").tag)
                            .error(error.exception, "removeNewTag failed for item: $item")
                    }
                    .launchIn(lifecycleScope)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code, not inflated; each onCreateView call makes a new ComposeView
        // with a fresh composition reading the current hasAppeared value.
        return ComposeView(requireContext()).apply {
            setBackgroundResource(love.yingyu.phonix.R.drawable.bg_211)
            // Ties disposal of the composition to the fragment view's lifecycle, so the
            // composition ends together with the view that onDestroyView tears down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Arguments are positional and follow HomeMiscView's parameters in this order:
                // state holder as state, hasAppeared and its setter for the auto-scroll, then
                // header, item click, item exposure, back, VIP card, VIP button, parent item click
                // and exposure, product click and exposure, more, growth item click and growth
                // exposure. Several parameters share a function type, so reordering either side
                // compiles and swaps handlers.
                HomeMiscView(
                    miscViewModel.miscStateHolder,
                    hasAppeared,
                    { hasAppeared = true },
                    LoginOrEditProfileAction(this@HomeMiscFragment),
                    MiscItemClickAction(this@HomeMiscFragment),
                    MiscItemTabLogger(this@HomeMiscFragment),
                    CloseFragmentAction(this@HomeMiscFragment),
                    MemberCardClickAction(this@HomeMiscFragment),
                    MemberJumpClickAction(this@HomeMiscFragment),
                    ParentItemClickHandler(this@HomeMiscFragment),
                    ParentItemExposeHandler(this@HomeMiscFragment),
                    ProductClickAction(this@HomeMiscFragment),
                    ProductExposeAction(this@HomeMiscFragment),
                    MoreClickAction(this@HomeMiscFragment),
                    ParentItemClickAction(this@HomeMiscFragment),
                    ParentItemExposeAction,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The countdown is stopped with the view because the view model outlives it, and a hint left
        // ticking would belong to a view that no longer exists.
        miscViewModel.vipHintHelper.stopCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        miscViewModel.also {
            // Bound with viewLifecycleOwner, so the bindings follow the current view and are made
            // anew each time a view is created for the retained view model.
            it.bindUseCases(viewLifecycleOwner)
        }

        // Each emitted tab state sets the parent tab's red dot, and a null showRedDot counts as
        // false. Collection runs in the fragment's lifecycleScope, not the view's.
        miscViewModel.tabUiStateFlow.observeInScope(lifecycleScope) { tabUiState ->
            homeTabViewModel.setParentRedDot(tabUiState.showRedDot ?: false)
        }
    }
}

/**
 * Phone layout: a Box holding the vertically scrolling content and, drawn after it and so on top,
 * the title bar. All data comes from miscUiState, and every interaction leaves through the
 * callbacks.
 */
@Composable
fun HomeMiscViewPhone(
    miscUiState: MiscHomeData,
    hasAutoScrolled: Boolean,
    onAutoScrollComplete: () -> Unit,
    onClickHeader: () -> Unit,
    onClickItem: (MiscItem) -> Unit,
    onExposure: (MiscItem) -> Unit,
    onClickVipCenter: () -> Unit,
    onClickVipButton: () -> Unit,
    onClickParentItem: (ParentItem) -> Unit,
    onExposureParentItem: (ParentItem) -> Unit,
    onClickProduct: (ProductMallItem) -> Unit,
    onExposureProduct: (ProductMallItem) -> Unit,
    onClickProductMore: () -> Unit,
    onClickGrowthItem: (ParentItem) -> Unit,
    onExposureGrowthCenter: (ParentItem?) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        val scrollState = rememberScrollState()
        // Root-space Y of the product mall in pixels, written by its onGloballyPositioned
        // modifier. It stays 0 until that module is laid out, and 0 is taken to mean "no position
        // yet".
        var productMallY by remember { mutableStateOf(0) }
        // 自动滚动到指定位置
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it starts once while this composable stays in
            // composition and reads hasAutoScrolled and the anchor flag only from the first state
            // it sees. A later state that turns anchor on does not start it again.
            if (hasAutoScrolled) return@LaunchedEffect
            if (miscUiState.productMallGroup?.anchor != true) return@LaunchedEffect
            // 等待商品组件上报有效的 Y 坐标
            val position = snapshotFlow { productMallY }.filter { it > 0 }.first()
            // The first reported root Y is used directly as the scroll target. A mall first laid
            // out at y=1500 px gives animateScrollTo(1500), and ScrollState keeps the result
            // within 0..maxValue.
            scrollState.animateScrollTo(position)
            // Runs only after the animation completes. If the effect is cancelled first, the
            // callback is skipped and hasAutoScrolled stays false for the next time.
            onAutoScrollComplete()
        }

        // verticalScroll measures its content with unbounded height. The same scrollState drives
        // the auto-scroll, the title bar's alpha and each module's isScrollingProvider check.
        Box(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)) {
            // 头部信息区域
            val statusBarHeight = remember {
                // Remembered once: the status bar height converted from px to dp as an Int. It
                // sets both the header spacing and where the content column starts, 120dp further
                // down; a 24dp status bar puts content at 144dp.
                ViewUtils.pxToDp(StatusBarUtil.getStatusBarHeight(AppContextProvider.getAppContext()))
            }
            // Drawn first inside the scrolling Box, so the header scrolls with the page and the
            // content Column below is laid over the lower part of it.
            PersonalInfoViewPhone(
                statusBarHeight = statusBarHeight,
                loginState = miscUiState.loginState,
                birthDayText = miscUiState.headerSubtitle,
                isVIP = miscUiState.vipCenter?.vipDisplayInfo?.isFormalActive == true,
                onClickHeader = onClickHeader
            )
            // 主内容
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = (statusBarHeight + 120).dp,
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                // Vip会员中心区域
                miscUiState.vipCenter?.let { vipCenter ->
                    val isMember = vipCenter.vipDisplayInfo?.isFormalActive == true
                    // Only isFormalActive == true picks the member card; false, or missing display
                    // info, picks the other card.
                    if (isMember) {
                        VipCenterPhoneNewNormalVip(
                            vipCenter = vipCenter,
                            title = miscUiState.headerTitle,
                            subTitle = miscUiState.vipBanner,
                            onClickVipCenter = onClickVipCenter,
                            onClickVipButton = onClickVipButton
                        )
                    } else {
                        VipCenterPhoneNewOther(
                            vipCenter = vipCenter,
                            title = miscUiState.headerTitle,
                            vipSubTitle = miscUiState.vipBanner,
                            onClickVipCenter = onClickVipCenter,
                            onClickVipButton = onClickVipButton
                        )
                    }
                    // The 10dp gap follows the VIP card only when vipCenter exists, so a missing
                    // card leaves no empty space.
                    Spacer(modifier = Modifier.height(10.dp))
                }

                // 资源卡片区域
                if (!miscUiState.miscResources.isNullOrEmpty()) {
                    // Reached only with a non-empty list; MistResourceListView draws at most its
                    // first two entries.
                    MistResourceListView(
                        resourceList = miscUiState.miscResources.orEmpty(),
                        scrollState = scrollState,
                        onClickItem = onClickItem
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // 成长中心分组
                miscUiState.secondaryGroups
                    .filter { group ->
                        !group.items.isNullOrEmpty()
                    }
                    .forEachIndexed { index, group ->
                        if (index > 0) {
                            // Groups with null or empty items are filtered out first, so indices
                            // count only shown groups and the 12dp gap falls strictly between
                            // them.
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // 查找学习报告项（id="learning_report"）
                        val learningReportItem = group.items?.firstOrNull { it.id == "learning_report" }
                        // learningReportItem is looked up per group and may be null. onExposure
                        // forwards whatever was found, so onExposureGrowthCenter can receive null.
                        GrowthTrackModuleView(
                            group = group,
                            onClickItem = onClickGrowthItem,
                            onExposure = { onExposureGrowthCenter(learningReportItem) },
                            isScrollingProvider = { scrollState.isScrollInProgress }
                        )
                    }
                // Adds a 12dp gap between the two sections only when each has at least one
                // non-empty group, using the same test as the filters around it.
                if (miscUiState.secondaryGroups.any { !it.items.isNullOrEmpty() } && miscUiState.primaryGroups.any { !it.items.isNullOrEmpty() }) {
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // 家长功能分组
                miscUiState.primaryGroups
                    .filter { group ->
                        group.items?.isNotEmpty() ?: false
                    }
                    .forEachIndexed { index, group ->
                        if (index > 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // Each shown parent group reports clicks and exposures through the
                        // fragment's handlers and checks scrolling through a lambda at the moment
                        // it needs the value.
                        ParentControlModuleView(
                            group = group,
                            onClickItem = onClickParentItem,
                            onExposure = onExposureParentItem,
                            isScrollingProvider = { scrollState.isScrollInProgress }
                        )
                    }

                // 产品商城 (ProductMallGroup)
                miscUiState.productMallGroup?.let { group ->
                    if (!group.products.isNullOrEmpty()) {
                        // The 24dp gap before the mall appears only when some group above was
                        // shown; with no groups, the mall follows the resource cards or VIP card
                        // directly.
                        if (miscUiState.secondaryGroups.any { !it.items.isNullOrEmpty() }
                            || miscUiState.primaryGroups.any { !it.items.isNullOrEmpty() }) {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                        // Only this branch writes productMallY, so the auto-scroll can finish only
                        // when the mall has products and is laid out.
                        ProductMallModuleView(
                            group,
                            onClickProduct = onClickProduct,
                            onClickMore = onClickProductMore,
                            onExposure = onExposureProduct,
                            isScrollingProvider = { scrollState.isScrollInProgress },
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                productMallY = coordinates.positionInRoot().y.toInt()
                            })
                    }
                }

                // Keeps 24dp of space under the last module at the end of the scroll.
                Spacer(Modifier.height(24.dp))
            }
        }
        // 标题
        TitleViewPhone { scrollState }
    }
}

/**
 * Two equal-weight images side by side with a 16dp gap, taken from index 0 and 1. With a single
 * entry, the right slot gets a null url and a null item, and entries past the second are not
 * drawn.
 */
@Composable
fun MistResourceListView(
    resourceList: List<MiscResourceItem>,
    scrollState: ScrollState,
    onClickItem: (MiscItem) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            val firstItem = resourceList.firstOrNull()
            ZebraImage(
                url = firstItem?.imageUrl,
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable {
                        // A new FirstResourceClickAction is built on every tap, with an item that
                        // may be null, and invoked at once with onClickItem.
                        FirstResourceClickAction(firstItem, onClickItem)()
                    }
                    .exposureDefaultVisibilityOnResume(
                        isScrollingProvider = { scrollState.isScrollInProgress },
                        exposureOnResume = true
                    ) {
                        // Exposure is driven by exposureDefaultVisibilityOnResume, which also
                        // receives the scrolling check and exposureOnResume = true. Position 1
                        // marks the left card, and ifparents is always 1 from this view.
                        Analytics.reportEvent(
                            "/expose/PersonalHomepage/middlecard",
                            "jumpurl" to firstItem?.url,
                            "position" to 1,// 1=左侧
                            "ifparents" to 1
                        )
                    },
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.width(16.dp))
            val secondItem = resourceList.getOrNull(1)
            ZebraImage(
                url = secondItem?.imageUrl,
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable {
                        // Same tap path as the left card, built from the entry at index 1, which
                        // may be null.
                        SecondResourceClickAction(secondItem, onClickItem)()
                    }
                    .exposureDefaultVisibilityOnResume(
                        isScrollingProvider = { scrollState.isScrollInProgress },
                        exposureOnResume = true
                    ) {
                        // Same event as the left card with position 2; jumpurl is null when there
                        // is no second entry.
                        Analytics.reportEvent(
                            "/expose/PersonalHomepage/middlecard",
                            "jumpurl" to secondItem?.url,
                            "position" to 2,// 2=右侧
                            "ifparents" to 1
                        )
                    },
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * Header banner whose height follows its width at 1.79:1, so 360dp wide gives about 201dp. The
 * profile row sits statusBarHeight plus 48dp below its top.
 */
@Composable
fun PersonalInfoViewPhone(
    statusBarHeight: Int,
    loginState: LoginState,
    birthDayText: String?,
    isVIP: Boolean,
    onClickHeader: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(1.79f)
    ) {
        // The VIP header drawable is picked only when isVIP is true; otherwise the normal one is
        // used.
        Image(
            painter = painterResource(
                id = if (isVIP) DrawableResourceIds.home_misc_vip_header else DrawableResourceIds.home_misc_normal_header
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Being a second child of the Box, this column is drawn over the header image rather than
        // below it.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height((statusBarHeight + 48).dp))
            // The whole 56dp row is one tap target for onClickHeader, with no ripple.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 16.dp)
                    .noRippleClickable {
                        onClickHeader()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 头像
                val avatarUrl = loginState.avatarUrl.takeIf { loginState.login && !it.isNullOrEmpty() } ?: DrawableResourceIds.ic_pedia_profile
                // The avatar uses the remote url only when logged in and non-empty; otherwise it
                // uses the default drawable id. The circle fills the row height of 56dp, and 2dp
                // of white background stays visible as a ring around the clipped image.
                Box(
                    modifier = Modifier.fillMaxHeight().aspectRatio(1f)
                        .background(Color.White, CircleShape),
                    content = {
                        ZebraImage(
                            url = avatarUrl,
                            modifier = Modifier.padding(2.dp).fillMaxHeight().aspectRatio(1f)
                                .clip(CircleShape),
                        )
                    }
                )
                Spacer(modifier = Modifier.width(12.dp))
                // 昵称、生日
                Column(modifier = Modifier.wrapContentWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top) {
                    Row(
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When logged in, the name is capped at 160dp on one line with an
                        // ellipsis. When logged out, a login prompt and arrow icon show instead,
                        // with no width cap.
                        if (loginState.login) {
                            ZebraText(
                                text = loginState.userName.orEmpty(),
                                modifier = Modifier.widthIn(min = 0.dp, max = 160.dp),
                                legacyTextStyle = 1,
                                maxLines = 1,
                                color = Color.Black,
                                fontSize = 20.dp.toSp(),
                                overflow = TextOverflow.Ellipsis
                            )
                        } else {
                            ZebraText(
                                text = stringResource(StringResources.home_misc_click_to_login),
                                legacyTextStyle = 1,
                                color = Color.Black,
                                fontSize = 20.dp.toSp()
                            )
                            Spacer(modifier = Modifier.width((6f).dp))
                            ZebraImage(
                                url = DrawableResourceIds.home_misc_header_to_login,
                                Modifier.size(20.dp)
                            )
                        }
                    }
                    // The birthday line shows only when logged in; a null birthDayText renders as
                    // empty text followed by the arrow.
                    if (loginState.login) {
                        Spacer(modifier = Modifier.height(3.dp))
                        Row(
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ZebraText(
                                text = birthDayText.orEmpty(),
                                legacyTextStyle = 1,
                                color = colorResource(ResourceIds.conanlive_color_99000000),
                                fontSize = 14.dp.toSp()
                            )
                            ZebraImage(
                                url = DrawableResourceIds.home_misc_birthday_right_arrow,
                                Modifier.size(10.dp)
                            )
                        }

                    }
                }
            }

        }
    }

}

/**
 * Title bar laid over the scrolling content. It takes a provider, so the scroll value is read
 * inside derivedStateOf instead of at the call site.
 */
@Composable
fun TitleViewPhone(scrollStateProvider: () -> ScrollState, ) {
    val titleBarHeight =  remember {
        // Status bar px plus the navibar dimension px, converted once and remembered; 72px plus
        // 132px gives 204px before conversion.
        ViewUtils.pxToDp((StatusBarUtil.getStatusBarHeight(AppContextProvider.getAppContext()) + AppContextProvider.getAppContext().resources.getDimension(DimensionResourceIds.navibar_height)).toInt()).dp
    }
    // 滚动超过标题栏高度后显示标题栏
    val titleBarAlpha = remember {
        // Alpha is either 0 or 1, with no fade in between; it flips to 1 once the scroll offset
        // reaches the bar's height in px. With a 204px bar, offset 203 gives 0 and offset 204
        // gives 1. derivedStateOf means readers change only when that result flips.
        derivedStateOf {
            val offset = scrollStateProvider().value
            if (offset * 1f / ViewUtils.dpToPx(titleBarHeight.value) >= 1f) 1f else 0f
        }
    }
    // Background and text share the same alpha, so below the threshold the bar is fully
    // transparent and the header beneath shows through.
    Box(modifier = Modifier.fillMaxWidth()
        .height(titleBarHeight)
        .background(colorResource(ResourceIds.global_gray_bg).copy(titleBarAlpha.value))) {
        ZebraText(modifier = Modifier.align(Alignment.BottomCenter).alpha(titleBarAlpha.value).padding(bottom = 9.dp),
            text = stringResource(StringResources.home_tab_parent),
            legacyTextStyle = 1,
            fontSize =  18.dp.toSp(),
            color = Color.Black,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Member card with a fixed 2.659:1 aspect. Tapping it anywhere except the button or the gift row
 * calls onClickVipCenter.
 */
@Composable
fun VipCenterPhoneNewNormalVip(
    vipCenter: VipCenter,
    title: String?,
    subTitle: String?,
    onClickVipCenter: () -> Unit,
    onClickVipButton: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(2.659f)
        .noRippleClickable {
            onClickVipCenter()
        }) {
        // The background image is stretched over the whole card with FillBounds and given a 14dp
        // rounded shadow.
        ZebraImage(
            url = DrawableResourceIds.home_misc_vip_short,
            modifier = Modifier
                .fillMaxWidth()
                .matchParentSize()
                .commonShadow(
                    shape = RoundedCornerShape(14.dp),
                    elevation = 2f,
                    color = colorResource(ResourceIds.color_0a000000)
                ),
            contentScale = ContentScale.FillBounds,
        )
        // 以 3 倍屏密度为基准的缩放比例
        val densityScale = (DeviceUtils.getDisplayMetrics()?.density ?: 3f) / 3
        // 文字区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding((16 / densityScale).dp),

            verticalArrangement = Arrangement.Top
        ) {
            // Sizes divided by densityScale keep a fixed pixel size. At density 2.75 the scale is
            // about 0.917, so 16 / scale gives about 17.45dp, which is 48px, the same as 16dp at
            // density 3. With no display metrics the scale is 1 and the sizes are unchanged.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top) {
                    // 欢迎信息 + VIP等级
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ZebraText(
                            text = title.orEmpty(), legacyTextStyle = 1, color = colorResource(ResourceIds.color_B63D00),
                            fontSize = (16 / densityScale).dp.toSp()
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        ZebraImage(
                            url = DrawableResourceIds.member_avatar_normal_vip,
                            modifier = Modifier.wrapContentHeight().wrapContentHeight(),
                        )
                    }
                    Spacer(modifier = Modifier.height((4 / densityScale).dp))
                    // Vip欢迎信息
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ZebraText(
                            text = subTitle.orEmpty(), color = colorResource(ResourceIds.color_B63D00),
                            fontSize = (11 / densityScale).dp.toSp()
                        )
                        ZebraImage(
                            url = DrawableResourceIds.mine_arrow_right,
                            modifier = Modifier
                                .size(14.dp, 14.dp)
                        )
                    }
                }
                // The button has its own clickable, with ripple, calling onClickVipButton. Taps on
                // it are consumed there and do not reach the card's onClickVipCenter.
                Box(
                    modifier = Modifier
                        .size(75.dp, 30.dp)
                        .clickable { onClickVipButton.invoke() },
                    contentAlignment = Alignment.Center
                ) {
                    ZebraImage(
                        url = DrawableResourceIds.home_misc_vip_card_button_bg,
                        modifier = Modifier.fillMaxHeight().fillMaxWidth()
                    )
                    ZebraText(
                        text = vipCenter.buttonText.orEmpty(), legacyTextStyle = 1, color = colorResource(ResourceIds.white),
                        fontSize = 12.dp.toSp()
                    )
                }
            }
            // A 33dp gap, scaled like the other sizes, separates the title block from the gift
            // row.
            Spacer(modifier = Modifier.height((33 / densityScale).dp))

            // 白卡组件
            val coroutineScope = rememberCoroutineScope()
            Row(
                modifier = Modifier.fillMaxWidth()
                    .noRippleClickable {
                        // A new GiftVipClickAction is built on each tap, with vipCenter and a
                        // scope from rememberCoroutineScope; that scope is cancelled when this
                        // card leaves composition.
                        GiftVipClickAction(vipCenter, coroutineScope)()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 左侧文案部分
                Row(modifier = Modifier.wrapContentHeight().wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                    ZebraText(
                        text = stringResource(StringResources.misc_vip_gift_trial_member), color = colorResource(
                            ResourceIds.color_B63D00),
                        fontSize = 12.dp.toSp()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    ZebraText(
                        text = vipCenter.leftGiftVipEqualityCount.toString().orEmpty(),
                        modifier = Modifier.padding(start = 0.dp, top = 1.dp, end = 0.dp, bottom = 0.dp),
                        legacyTextStyle = 1,
                        color = colorResource(ResourceIds.color_B63D00),
                        fontSize = 18.dp.toSp()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    ZebraText(
                        text = stringResource(StringResources.misc_vip_unit_zhang),
                        color = colorResource(ResourceIds.color_B63D00),
                        fontSize = 12.dp.toSp()
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The new badge shows only when giftVipNewTag.showNewTag is true, and brings
                    // its own 4dp trailing gap.
                    if (vipCenter.giftVipNewTag?.showNewTag == true) {
                        ZebraImage(
                            url = DrawableResourceIds.misc_productmall_new,
                            modifier = Modifier.size(30.dp, 16.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                }
                // 右侧按钮

                Row(modifier = Modifier.wrapContentHeight().wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                    ZebraText(
                        text = "去查看", legacyTextStyle = 1, color = colorResource(ResourceIds.color_B63D00),
                        modifier = Modifier.padding(start = 0.dp, top = 1.dp, end = 0.dp, bottom = 0.dp),
                        fontSize = 12.dp.toSp()
                    )
                    ZebraImage(
                        url = DrawableResourceIds.mine_arrow_right,
                        modifier = Modifier
                            .size(14.dp, 14.dp)
                    )
                }
            }
        }
    }
}

/**
 * Card for non-members whose height comes from its content: title row, a 13dp gap, then the
 * marketing and equality images at full width, all in plain dp without the member card's density
 * scaling.
 */
@Composable
fun VipCenterPhoneNewOther(
    vipCenter: VipCenter,
    title: String?,
    vipSubTitle: String?,
    onClickVipCenter: () -> Unit,
    onClickVipButton: () -> Unit,
) {

    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .noRippleClickable {
            onClickVipCenter()
        }) {
        // The long background is chosen when marketingImageUrl is non-empty, the short one
        // otherwise. matchParentSize with FillBounds stretches either one to the card's resulting
        // height.
        val image =
            if (vipCenter.marketingImageUrl.isNullOrEmpty()) DrawableResourceIds.home_misc_no_vip_short else DrawableResourceIds.home_misc_no_vip_long
        ZebraImage(
            url = image,
            modifier = Modifier
                .fillMaxWidth()
                .matchParentSize()
                .commonShadow(
                    shape = RoundedCornerShape(14.dp),
                    elevation = 2f,
                    color = colorResource(ResourceIds.color_0a000000)
                ),
            contentScale = ContentScale.FillBounds,
        )
        // 文字区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top) {
                    // 欢迎信息 + VIP等级
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ZebraText(
                            text = title.orEmpty(),
                            legacyTextStyle = 1,
                            color = colorResource(ResourceIds.color_B63D00),
                            fontSize = 16.dp.toSp()
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        ZebraImage(
                            url = DrawableResourceIds.member_avatar_no_vip,
                            modifier = Modifier.wrapContentHeight().wrapContentHeight(),
                        )
                    }
                    // Vip欢迎信息
                    Spacer(modifier = Modifier.height(4.dp))
                    ZebraText(
                        text = vipSubTitle.orEmpty(),
                        color = colorResource(ResourceIds.color_B63D00),
                        fontSize = 11.dp.toSp()
                    )
                }
                // As on the member card, taps on this button go to onClickVipButton and are not
                // passed on to onClickVipCenter.
                Box(
                    modifier = Modifier
                        .size(75.dp, 30.dp)
                        .clickable { onClickVipButton.invoke() },
                    contentAlignment = Alignment.Center,
                ) {
                    ZebraImage(
                        url = DrawableResourceIds.home_misc_vip_card_button_bg,
                        modifier = Modifier.wrapContentHeight().wrapContentHeight()
                    )
                    ZebraText(
                        text = vipCenter.buttonText.orEmpty(),
                        legacyTextStyle = 1,
                        color = colorResource(ResourceIds.white),
                        fontSize = 12.dp.toSp()
                    )
                }
            }
            Spacer(modifier = Modifier.height(13.dp))
            // 会员营销图
            ZebraImage(
                url = vipCenter.marketingImageUrl,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
            )
            // 会员权益图
            ZebraImage(
                url = vipCenter.vipEqualityImageUrl,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * Entry point the fragment calls from onCreateView; its parameter order must stay in step with
 * that positional argument list.
 */
@Composable
fun HomeMiscView(
    miscUiState: MiscHomeData,
    hasAutoScrolled: Boolean,
    onAutoScrollComplete: () -> Unit,
    onClickHeader: () -> Unit,
    onClickItem: (MiscItem) -> Unit,
    onExposure: (MiscItem) -> Unit,
    onClickBack: () -> Unit,
    onClickVipCenter: () -> Unit,
    onClickVipButton: () -> Unit,
    onClickParentItem: (ParentItem) -> Unit,
    onExposureParentItem: (ParentItem) -> Unit,
    onClickProduct: (ProductMallItem) -> Unit,
    onExposureProduct: (ProductMallItem) -> Unit,
    onClickProductMore: () -> Unit,
    onClickGrowthItem: (ParentItem) -> Unit,
    onExposureGrowthCenter: (ParentItem?) -> Unit
) {
    // Every variant draws the phone layout; onClickBack is taken in but not passed
    // along.
    HomeMiscViewPhone(
        miscUiState,
        hasAutoScrolled,
        onAutoScrollComplete,
        onClickHeader,
        onClickItem,
        onExposure,
        onClickVipCenter,
        onClickVipButton,
        onClickParentItem,
        onExposureParentItem,
        onClickProduct,
        onExposureProduct,
        onClickProductMore,
        onClickGrowthItem,
        onExposureGrowthCenter
    )
}
