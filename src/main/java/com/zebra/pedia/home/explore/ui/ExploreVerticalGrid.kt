/*
 * Renders the explore tab as a grid of card sets driven by a HomeExploreViewModel. ExploreListView
 * collects the view model's list and login state and builds a fixed-column LazyVerticalGrid whose
 * spacing and padding depend on isHD. It hands the grid scope to ExploreGridScopeLambda to emit
 * the items. It also writes the view model's refreshEnabled flag whenever scrolling stops.
 * ExploreCard stacks ExploreCardCover over ExploreCardFooter, and the login flag decides whether
 * the tag badge and the description appear.
 */
package com.zebra.pedia.home.explore.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import com.vallenix.android.zebraenglish.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.util.exposureDefaultVisibility
import com.zebra.pedia.home.explore.HomeExploreViewModel
import com.zebra.pedia.home.explore.data.CardSet
import com.zebra.pedia.home.explore.data.CardSetTag

import unnamed.Logger
import unnamed.commonShadowWithDefaults
import androidx.compose.ui.unit.sp

/**
 * One grid cell. The nullable callbacks make click and exposure optional: when one is null its
 * event does nothing. index is passed back to cardClick unchanged together with the card set.
 */
@Preview
@Composable
fun ExploreCard(
    index: Int,
    cardSet: CardSet = CardSet(
        name = "Test Title"
    ),
    cardClick:((Int, CardSet) -> Unit)?,  isScrollingProvider: () -> Boolean, onExposure: ((CardSet) -> Unit)?,
    isHD: Boolean, isLogin: Boolean,
) {
    val modifier = Modifier.fillMaxWidth().wrapContentHeight()
    // Keyed on onExposure and cardSet, so the exposure modifier gets the same lambda instance
    // across recompositions until one of the two changes.
    val handler = remember(onExposure, cardSet) {
        { onExposure?.invoke(cardSet); Unit }
    }
    // Repeat taps within 500 ms are collapsed into one call to cardClick.
    val debounceClick = Modifier.noRippleAndDebouncedClickable(debounceTime = 500L, onClick = {
        cardClick?.invoke(index, cardSet)
    })

    // The exposure modifier comes before the click modifier in the chain. The exposure callback
    // reads the scrolling state through isScrollingProvider.
    Column(
        modifier = modifier.exposureDefaultVisibility(isScrollingProvider = isScrollingProvider, onExposure = handler).then(debounceClick),
        verticalArrangement = Arrangement.Top) {

        ExploreCardCover(cardSet = cardSet, isLogin = isLogin)

        // isHD is passed positionally as the footer's second parameter.
        ExploreCardFooter(
            cardSet = cardSet,isHD, isLogin = isLogin
        )

    }
}

/**
 * Draws the cover image and, for logged-in users only, a tag badge over its top-left area.
 */
@Composable
fun ExploreCardCover(cardSet: CardSet = CardSet(
    name = "Test Title"
),
 isLogin: Boolean,
) {
    val modifier = Modifier.fillMaxWidth().wrapContentHeight()



    Box(modifier = modifier){
        // An aspect ratio of 0.788 is width over height, so a 158 dp wide cell gets a cover about
        // 200.5 dp tall. The same placeholder drawable is shown while loading and when loading
        // fails.
        ZebraImage(url = cardSet.cardCoverImageUrl,modifier = Modifier
            .fillMaxWidth().wrapContentHeight()
            .aspectRatio(0.788f)
            .commonShadowWithDefaults(RoundedCornerShape(0.dp)),
            contentScale = ContentScale.Crop,
            placeHolderId = R.drawable.card_explore_placeholder,
            fallbackImgId = R.drawable.card_explore_placeholder
        )
        // cardSet.tag is compared with CardSetTag ordinals. STAR maps to the unlocked icon, and
        // any other value, or a logged-out user, yields 0, which means no badge.
        val tagDrawable = if (!isLogin) 0
        else when(cardSet.tag){
            CardSetTag.NEW.ordinal -> R.drawable.ic_home_explore_tag_new
            CardSetTag.LOCKED.ordinal -> R.drawable.ic_home_explore_tag_locked
            CardSetTag.STAR.ordinal -> R.drawable.ic_home_explore_tag_unlocked
            else -> 0
        }
        if(tagDrawable != 0){
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(),horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                // The weights sum to 1, so the badge is inset by about 6.1% of the card width. On
                // a 164 dp card that is about 10 dp.
                Spacer(modifier = Modifier.weight(0.060975f))
                Box(modifier = Modifier.weight(0.939025f)){
                    Image(painter = painterResource(id = tagDrawable), contentDescription = null, modifier = Modifier.wrapContentSize())
                }
            }
        }
    }
}

/**
 * Shows the card name on one line and, for logged-in users, the description below it.
 */
@Preview
@Composable
fun ExploreCardFooter(cardSet: CardSet = CardSet(
    name = "Test Title"
),
                      isHD: Boolean,isLogin: Boolean) {

    Column(modifier = Modifier.fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The HD layout uses wider gaps and a larger description font.
        val spacerAbove1 = if(isHD)16.dp else 12.dp
        val spacerAbove2 = if(isHD)6.dp else 4.dp
        // textFontSize applies only to the description; the name is always 18 sp.
        val textFontSize = if(isHD) 16.sp else 14.sp
        Spacer(modifier = Modifier.height(spacerAbove1))
        // BoxWithConstraints exposes the available width. The name is capped at that width minus
        // 20 dp, which leaves room for the two 10 dp spacers. At 150 dp the name gets at most 130
        // dp and is ellipsized beyond that.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Center){
            val maxWidth = this.maxWidth
            Row(modifier = Modifier.wrapContentWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
                Spacer(modifier = Modifier.width(10.dp))
                ZebraText(text = cardSet.name?:"",
                    modifier = Modifier.widthIn(min = 0.dp, max = maxWidth - 20.dp),
                    maxLines =1, color=Color.Black, fontSize = 18.sp, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
        Spacer(modifier = Modifier.height(spacerAbove2))
        // A null description shows as empty text.
        if(isLogin) {
            ZebraText(text = cardSet.cardDesc ?: "",
                modifier = Modifier.wrapContentSize(),
                color = Color(0x96000000),
                fontSize = textFontSize,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun ExploreListView(
    viewModel: HomeExploreViewModel ,
    cardClick: ((Int, CardSet) -> Unit)?,
    onExposure: ((CardSet) -> Unit)?,
    isHD: Boolean,
    onClickGame: ((String) -> Unit)? ,
) {
    // Both values are Compose State objects. exploreTabData is passed to the grid lambda as the
    // State itself rather than its value.
    val exploreTabData = viewModel.exploreList.collectAsState()
    // Lets the grid take part in nested scrolling with a View-based scrolling parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()

    val isLogin = viewModel.isLoggedIn.collectAsState()

    val listState = rememberLazyGridState()


    // The effect restarts each time scrolling starts or stops, and it acts only on stop.
    // refreshEnabled becomes true only when the first item is at offset 0. A grid that stops one
    // pixel into its first item sets it to false.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress.not()) {
            val top = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            Logger.of(viewModel).d("updateRefreshStateAtTop: $top")
            viewModel.refreshEnabled.value = top
        }
    }

    // HD shows 5 columns with 30 dp horizontal and 36 dp vertical gaps; otherwise it shows 2
    // columns with 15 dp and 24 dp gaps.
    val columnCount: Int = if(isHD) 5 else 2
    val verticalArrangementSpace : Dp = (if(isHD) 36 else 24).dp
    val horizontalArrangementSpace : Dp = (if(isHD) 30 else 15).dp
    val contentPadding = if(isHD){
        PaddingValues(start = 42.dp, end = 42.dp, top = 36.dp, bottom = 24.dp)
    }else{
        // Outside HD there is no top padding, so the first row starts at the grid's top edge.
        PaddingValues(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 24.dp)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Providing null turns off the overscroll effect for the grid.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollInterop),
                state = listState,
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(verticalArrangementSpace),
                horizontalArrangement = Arrangement.spacedBy(horizontalArrangementSpace),
            ) {
                // ExploreGridScopeLambda returns a function that is applied to this grid scope.
                // Each nullable callback is wrapped in a non-null lambda that does nothing when
                // the callback is null.
                ExploreGridScopeLambda(isHD, exploreTabData, listState, { onClickGame?.invoke(it) }, { i, c -> cardClick?.invoke(i, c) }, { onExposure?.invoke(it) }, 0, isLogin)(this)
            }
        }
    }
}
