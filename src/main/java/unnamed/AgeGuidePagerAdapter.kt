package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.zebraenglish.fragment.AgeInputFragment
import com.vallenix.android.zebraenglish.fragment.GenderInputFragment

/**
 * The two pages of the age guide, in the order of AgeGuideViewModel's step: 0 the gender page, 1 the
 * birthday page.
 */
class AgeGuidePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) GenderInputFragment() else AgeInputFragment()
}
