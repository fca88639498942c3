package unnamed

/**
 * The mission utils that the home service hands out (HomeServiceApi.getMissionUtils); MissionUtils
 * declares no member yet.
 */
object MissionUtilsImpl : MissionUtils
