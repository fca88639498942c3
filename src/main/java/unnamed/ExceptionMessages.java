/*
 * Appends an exception's message to a builder and returns the builder's full text.
 */
package unnamed;

public final class ExceptionMessages {

    public static String appendExceptionMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

}
