package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Runs [action] the first time [liveData] holds [expected], then stops observing it. */
class OnceValueObserver<T>(private val expected: T, private val action: () -> Unit, private val liveData: LiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        if (value == expected) {
            liveData.removeObserver(this)
            action()
        }
    }
}
