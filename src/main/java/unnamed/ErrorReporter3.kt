package unnamed

import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene

/**
 * Reports an error of a scene, with its type, level and extra values (ErrorReportService's
 * errorReporter; the ErrorReporter object does the reporting).
 */
interface ErrorReporter3 {
    fun report(scene: Scene, errorType: ErrorType, errorLevel: ErrorLevel, vararg params: Pair<String, Any?>)
}
