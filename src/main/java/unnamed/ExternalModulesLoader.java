/*
 * Reads the sentry-external-modules.txt asset through the inherited parseStream and returns the
 * resulting map.
 */
package unnamed;

import android.content.Context;

import io.sentry.SentryLevel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class ExternalModulesLoader extends ModulesLoader {

  public final @NotNull Context context;

  public ExternalModulesLoader(final @NotNull Context context, final @NotNull LoggerOptions logger) {
    super(logger);
    this.context = context;
  }

  @Override
  public Map<String, String> loadModules() {
    // An empty sorted map is the result whenever the asset cannot be opened or read.
    Map<String, String> modules = new TreeMap<>();
    try {
      final InputStream is = context.getAssets().open("sentry-external-modules.txt");
      modules = this.parseStream(is);
    } catch (FileNotFoundException e) {
      logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-external-modules.txt");
    } catch (IOException e) {
      logger.logThrowable(SentryLevel.ERROR, "Error extracting modules.", e);
    }
    return modules;
  }
}
