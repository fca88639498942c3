package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A state callers set (value, postValue) and observe with a lifecycle owner: a MutableLiveData
 * that starts without a value. Written from its callers.
 */
open class ObservableState<T> : MutableLiveData<T>()
