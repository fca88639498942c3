package unnamed;

import com.vallenix.engine.common.Logger;

public final class LogBuilderUtils {
  /**
   * Appends name then value to the caller's builder and returns all of its contents, including
   * anything already there.
   */
  public static String describe(JsonReader2 reader, StringBuilder builder) {
    builder.append(reader.readName());
    builder.append(reader.readValue());
    return builder.toString();
  }

  /**
   * Appends to the caller's builder and logs all of it, using string as the tag.
   */
  public static void logAppended(StringBuilder builder, boolean value, String string) {
    builder.append(value);
    Logger.i(string, builder.toString());
  }
}
