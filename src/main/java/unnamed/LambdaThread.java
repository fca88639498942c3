/*
 * Runs a Kotlin no-argument function on its own thread: start calls run, which invokes the stored
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaThread extends Thread {
    public final Function0<Unit> action;

    public LambdaThread(Function0<Unit> function) {
        this.action = function;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
