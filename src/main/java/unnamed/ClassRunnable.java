/*
 * Defers target.handle(clazz), with both values fixed at construction, so the call can be posted
 * to run later.
 */
package unnamed;

public class ClassRunnable implements Runnable {
    public final ClassHandler target;
    public final Class clazz;

    public ClassRunnable(ClassHandler target, Class clazz) {
        this.target = target;
        this.clazz = clazz;
    }

    @Override
    public void run() {
        target.handle(clazz);
    }
}
