package unnamed

import com.zensazo.android.common.data.BaseData

/**
 * A data object that is present and valid by its own isValid(); null counts as not valid.
 */
fun BaseData?.isValid(): Boolean = this != null && this.isValid()
