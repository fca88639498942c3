/*
 * Inflates the empty-page binding each time the view is created and returns its root, keeping no
 * reference to the binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.devtools.databinding.FragmentEmptyBinding

/**
 * Second tab of UIComponentActivity: the empty page (fragment_empty).
 */
class Tab2Fragment : Fragment() {
    /**
     * attachToParent is false because the fragment manager adds the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEmptyBinding.inflate(inflater, container, false).root
}
