package unnamed;

/**
 * Restores the trial (guest) user; AccountService hands it out, and no caller uses a member yet.
 */
public interface RestoreTrialUserLogic {
}
