package unnamed;

/** The app's language settings (LibCommonConfig builds it); callers read no member of it yet. */
public final class LangUtilsConfig implements LangUtilsSettings {
}
