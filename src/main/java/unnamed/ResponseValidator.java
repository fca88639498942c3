package unnamed;

/**
 * Checks a parsed response: an ICheckable answers for itself; anything else, null included, passes.
 */
public final class ResponseValidator {
    private ResponseValidator() {
    }

    public static boolean isValid(Object response) {
        return !(response instanceof ICheckable) || ((ICheckable) response).isValid();
    }
}
