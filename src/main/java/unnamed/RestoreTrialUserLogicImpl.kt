package unnamed

/**
 * The account service's RestoreTrialUserLogic; no caller uses a member yet.
 */
object RestoreTrialUserLogicImpl : RestoreTrialUserLogic
