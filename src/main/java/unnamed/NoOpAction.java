/*
 * VoidAction whose perform does nothing, for callers that require an action.
 */
package unnamed;

public final class NoOpAction implements VoidAction {
    @Override
    public void perform() {
    }
}
