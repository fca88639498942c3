package unnamed;

/**
 * The app-wide switch that the coupon and commodity routes read (their handlers name it also as
 * RouteSwitch.disabled and AppSwitches.enabled): while it is on, those routes open no page. Nothing
 * in the app turns it on.
 */
public class AppModeState {
    private static final AppModeState instance = new AppModeState();

    public boolean restricted;

    public static AppModeState getInstance() {
        return instance;
    }
}
