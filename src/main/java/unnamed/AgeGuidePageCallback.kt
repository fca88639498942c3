package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.zebraenglish.authlogin.activity.AgeGuideActivity

/** Marks the indicator of the page shown in the age guide green and the other one white. */
class AgeGuidePageCallback(private val activity: AgeGuideActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.binding.guideIndicator1.setBackgroundResource(
            if (position == 0) DrawableIds14.guide_indicator_green else DrawableIds14.guide_indicator_white
        )
        activity.binding.guideIndicator2.setBackgroundResource(
            if (position == 1) DrawableIds14.guide_indicator_green else DrawableIds14.guide_indicator_white
        )
    }
}
