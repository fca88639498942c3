package unnamed

/**
 * Holds the subject of the free trial lesson the web page last reported as received.
 */
object TrialLessonManager {

    var trialSubject: Int = 0
}
