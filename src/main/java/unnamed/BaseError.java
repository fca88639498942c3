/*
 * Holds one string key and string value; the int, long and boolean constructors store
 * String.valueOf of the value, so 5 becomes "5" and true becomes "true".
 */
package unnamed;

public class BaseError {
    public String key;
    public String value;

    public BaseError(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public BaseError(String key, int value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public BaseError(String key, long value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public BaseError(String key, boolean value) {
        this.key = key;
        this.value = String.valueOf(value);
    }
}
