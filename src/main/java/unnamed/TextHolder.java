/*
 * Holds one nullable CharSequence; equality and the hash code depend only on text.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public class TextHolder {

  @Nullable public CharSequence text;

  public TextHolder() {
      this.text = null;
  }

  @Override
  public boolean equals(Object otherO) {
    if (this == otherO) {
      return true;
    }

    if (!(otherO instanceof TextHolder)) {
      return false;
    }

    TextHolder other = (TextHolder) otherO;
    Objects.requireNonNull(other);
    // The comparison handles null: two null texts match, while one null and one non-null do not.
    if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
      return false;
    }

    // Arrays.equals on two nulls is true, so this line never changes the result.
    return Arrays.equals((Object[]) null, (Object[]) null);
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    // slots that always contribute zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Arrays.hashCode(null) is 0, so a null text gives a hash code of 0 overall.
    result = 31 * result + ((Arrays.hashCode((Object[]) null)));
    return result;
  }

  public TextHolder(@Nullable CharSequence sequence) {
    this.text = null;
  }
}
