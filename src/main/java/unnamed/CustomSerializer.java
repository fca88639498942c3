/*
 * Lets an implementing type write itself through a TypedJsonWriter, given LoggerOptions.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface CustomSerializer {

  void serialize(@NotNull TypedJsonWriter writer, @NotNull LoggerOptions options) throws IOException;

}
