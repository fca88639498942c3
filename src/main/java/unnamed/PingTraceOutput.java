package unnamed;

/**
 * Output helper of the ping/trace diagnosis (moved out of StringFormatter2, whose other members are
 * string helpers; it builds once PingTraceTask does).
 */
public final class PingTraceOutput {
    /**
     * token is mutated, and the task receives the whole accumulated text, not just content.
     */
    public static void appendAndReport(StringBuilder token, String content, PingTraceTask task) {
        token.append(content);
        task.appendOutput(token.toString());
    }
}
