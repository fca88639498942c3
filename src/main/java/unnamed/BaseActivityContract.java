package unnamed;

/**
 * The contract of the app's base activity (ZBBaseActivity implements it); callers use no member
 * of it.
 */
public interface BaseActivityContract {
}
