/*
 * Holds the outcome of an asynchronous step as either a value or an error; whichever constructor
 * runs leaves the other field null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class AsyncResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    public AsyncResult(V value) {
        this.value = value;
        this.error = null;
    }

    public AsyncResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsyncResult)) {
            return false;
        }
        AsyncResult asyncResult = (AsyncResult) obj;
        // A non-null value that equals the other's value decides equality at once; otherwise only
        // the errors are compared.
        if (this.value != null && this.value.equals(asyncResult.value)) {
            return true;
        }
        if (this.error == null || asyncResult.error == null) {
            return false;
        }
        // Errors match by their toString text, so two distinct exception instances with the same
        // class and message count as equal.
        return this.error.toString().equals(asyncResult.error.toString());
    }

    @Override
    public int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.value;
        objArr[1] = this.error;
        return Arrays.hashCode(objArr);
    }
}
