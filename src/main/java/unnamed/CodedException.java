/*
 * An error that carries an integer code along with a message and a second string; the int, long
 * and boolean constructors turn their last argument into that string with String.valueOf.
 */
package unnamed;

public class CodedException extends BaseError {
    public int code;

    public CodedException(int i, String str, int i2) {
        super(str, String.valueOf(i2));
        code = i;
    }

    public CodedException(int i, String message, long i2) {
        super(message, String.valueOf(i2));
        code = i;
    }

    public CodedException(int i, String content, String content2) {
        super(content, content2);
        code = i;
    }

    public CodedException(int i, String str, boolean z) {
        super(str, String.valueOf(z));
        code = i;
    }
}
