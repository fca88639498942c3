/*
 * Loads a drawable by resource id, first through AppCompat with an optional theme, and otherwise
 * through ResourcesCompat with the given theme or the local context's own. The shared volatile
 * flag turns off the first time AppCompat classes are missing, and from then on every call in the
 * process goes straight to ResourcesCompat.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {

    public static volatile boolean appCompatEnabled = true;

    public static Drawable getDrawable(Context defaultContext,
                                       Context localContext,
                                       @DrawableRes int id,
                                       @Nullable Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return getThemedDrawable(localContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // When both package names match, the error is rethrown. For a context from another
            // package the drawable comes from ContextCompat instead, and the theme argument is not
            // passed on.
            if (defaultContext.getPackageName().equals(localContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(localContext, id);
        } catch (Resources.NotFoundException e) {
        }
        // Reached when the flag is off, after a NoClassDefFoundError, or after AppCompat throws
        // Resources.NotFoundException.
        Resources.Theme t = theme;
        if (t == null) {
            t = localContext.getTheme();
        }
        return ResourcesCompat.getDrawable(localContext.getResources(), id, t);
    }

    public static Drawable getThemedDrawable(Context context,
                                             @DrawableRes int id,
                                             @Nullable Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper ctx = new ContextThemeWrapper(context, theme);
            // Copies the configuration of the resources that own the theme into the wrapper, so
            // lookups through the wrapper use that configuration.
            ctx.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = ctx;
        }
        return AppCompatResources.getDrawable(context, id);
    }

}
