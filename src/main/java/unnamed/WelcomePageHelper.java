package unnamed;

/**
 * The welcome-page helper a launch strategy may hand out (BizLaunchStrategy.getWelcomePageHelper);
 * the main app's strategy hands out none, and no caller uses a member of it.
 */
public interface WelcomePageHelper {
}
