package unnamed;

import androidx.annotation.StringRes;

/**
 * The app's language settings (LibCommonConfig builds it) as com.zebra.curry.resources.LangUtils
 * reads them: the default language, the three loads LangUtils runs once at start, the locale tag,
 * the language and the formatted strings.
 */
public interface LangUtilsConfig extends LangUtilsSettings {
    String getDefaultLang();

    void loadLocale();

    void loadResources();

    void loadConfig();

    String getLocaleTag();

    String getLanguage();

    String formatString(@StringRes int resId, Object... formatArgs);
}
