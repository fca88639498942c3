/*
 * Singleton ValueProvider whose value field is always DefaultValueSource.INSTANCE, set once in the
 * constructor.
 */
package unnamed;

public class DefaultHolder2 implements ValueProvider {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
    public final ValueSource value;

    public DefaultHolder2() {
        DefaultValueSource source = DefaultValueSource.INSTANCE;
        this.value = source;
    }
}
