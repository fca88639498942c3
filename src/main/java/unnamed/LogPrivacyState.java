package unnamed;

/**
 * Set at startup while the log state waits for the user to agree to the privacy terms.
 */
public final class LogPrivacyState {
    public static volatile boolean waitingForAgreement;

    private LogPrivacyState() {
    }
}
