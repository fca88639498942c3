package unnamed;

/**
 * The activity callbacks AccountService creates for the account write-off query
 * (createWriteOffQueryCallbacks). No callback is overridden: the base does nothing.
 */
public class WriteOffQueryCallbacksImpl extends BaseActivityLifecycle {
}
