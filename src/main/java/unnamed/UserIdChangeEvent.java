package unnamed;

/**
 * EventBus event posted when the web app ability is given a new user id (WebAppAbilityImpl.setUserId).
 */
public final class UserIdChangeEvent {
    public final long userId;

    public UserIdChangeEvent(long userId) {
        this.userId = userId;
    }
}
