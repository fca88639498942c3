package unnamed;

/**
 * Starts a builder with text and numbers in turn, for the caller to append more.
 */
public final class StringConcatHelper {
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}
