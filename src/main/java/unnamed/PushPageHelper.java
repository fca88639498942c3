package unnamed;

/**
 * The push-page helper a launch strategy may hand out (BizLaunchStrategy.getPushPageHelper); the
 * main app's strategy holds none, and no caller uses a member of it.
 */
public interface PushPageHelper {
}
