package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One cell of the UI demo grid: its title and the action a click runs (none when null).
 */
public final class DemoItem {
    public String title;
    public Function0<Unit> action;
}
