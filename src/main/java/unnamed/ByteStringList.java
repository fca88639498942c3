package unnamed;

import java.util.List;

/**
 * A string list whose elements can also be read and added as byte strings.
 */
public interface ByteStringList extends StringList {

  /**
   * Gets the element at the given index as a byte string.
   */
  ByteString2 getByteString(int index);

  /**
   * Adds the given byte string to the list.
   */
  void addByteString(ByteString2 element);

  /**
   * Returns the underlying elements.
   */
  List<?> getUnderlyingElements();

  /**
   * Returns an unmodifiable view of this list.
   */
  ByteStringList getUnmodifiableView();
}
