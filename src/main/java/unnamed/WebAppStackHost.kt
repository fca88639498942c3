package unnamed

import com.vallenix.android.zebraenglish.webapp.WebAppManager2

/**
 * Implemented by hosts that expose their WebAppManager2 stack.
 */
interface WebAppStackHost {
    val webAppStack: WebAppManager2
}
