/*
 * Appends the reader's next name and then its value to the builder, and returns the builder's
 * whole text, including anything already in it.
 */
package unnamed;

public final class LogBuilderUtils {
  public static String describe(JsonReader2 reader, StringBuilder builder) {
    builder.append(reader.readName());
    builder.append(reader.readValue());
    return builder.toString();
  }
}
