package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A state callers set (value, postValue) and observe with a lifecycle owner: a MutableLiveData
 * that starts without a value.
 */
open class ObservableState<T> : MutableLiveData<T>()
