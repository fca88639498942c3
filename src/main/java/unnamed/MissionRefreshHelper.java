package unnamed;

/**
 * The mission refresh helper class the math service names (MathService.getMissionRefreshHelperClass).
 * Its callers only take its Class object, and this app's subject service does not start the helper
 * (initMissionRefreshHelper reports an invalid call), so it declares no member.
 */
public final class MissionRefreshHelper {
}
