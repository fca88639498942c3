package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The child-account (sub user) side of the account service: the current sub user id, whether
 * switching children is on, and the router that switches (SubUserManager).
 */
public interface SubUserProvider {
    @NotNull
    ChangeKidRoute getChangeKidRouter();

    void setSubUserId(int id);

    boolean isChangeUserEnable();

    int getSubUserId();

    /** Callers' name, after a login: stores the logged-in user's id as the sub user id (as LoginHelper does). */
    default void checkClear(int userId) {
        setSubUserId(userId);
    }
}
