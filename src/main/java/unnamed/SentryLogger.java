/*
 * Wraps an optional logger delegate and forwards each log call only when the Sentry options allow
 * the level. isEnabled is the single gate for all three log methods: debug mode must be on, and
 * the level must be at or above the options' diagnostic level. With no delegate, every call is
 * dropped.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class SentryLogger implements LoggerOptions {
   @NotNull
   public final SentryOptions options;
   @Nullable
   public final LoggerOptions delegate;

   public SentryLogger(@NotNull SentryOptions options, @Nullable LoggerOptions delegate) {
      this.options = options;
      this.delegate = delegate;
   }

   @Override
   public void log(@NotNull SentryLevel level, @NotNull String message, @Nullable Throwable throwable) {
      // The delegate is checked before isEnabled, so with no delegate the options are never read.
      if (this.delegate != null && this.isEnabled(level)) {
         this.delegate.log(level, message, throwable);
      }

   }

   @Override
   public void logThrowable(@NotNull SentryLevel level, @Nullable Throwable throwable, @NotNull String message, @Nullable Object... args) {
      if (this.delegate != null && this.isEnabled(level)) {
         this.delegate.logThrowable(level, throwable, message, args);
      }

   }

   @Override
   public void logFormatted(@NotNull SentryLevel level, @NotNull String message, @Nullable Object... args) {
      if (this.delegate != null && this.isEnabled(level)) {
         this.delegate.logFormatted(level, message, args);
      }

   }

   /**
    * Compares enum ordinals in SentryLevel's DEBUG, INFO, WARNING, ERROR, FATAL order; for
    * example, with diagnostic level WARNING, ERROR passes and INFO does not.
    */
   @Override
   public boolean isEnabled(@Nullable SentryLevel level) {
      SentryLevel diagnosticLevel = this.options.getDiagnosticLevel();
      boolean enabled = false;
      // A null level is always disabled, whatever the debug flag says.
      if (level == null) {
         return false;
      } else {
         if (this.options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal()) {
            enabled = true;
         }

         return enabled;
      }
   }
}
