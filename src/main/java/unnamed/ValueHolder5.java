/*
 * Generic holder pairing a value with a tag, flag and label; the one-argument constructor takes
 * the label from toString, so a null value throws.
 */
package unnamed;

public class ValueHolder5<T> {
    public Object tag;
    public boolean flag;
    public T value;
    public String label;

    public ValueHolder5(T v) {
        value = v;
        label = v.toString();
        this.flag = false;
    }

    public ValueHolder5(T item, String text, int number, boolean flag, boolean firstOption, boolean secondOption) {
        label = null;
        value = null;
        this.flag = flag;
    }
}
