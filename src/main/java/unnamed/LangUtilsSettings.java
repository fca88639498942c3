package unnamed;

/** The language settings the app's configuration hands to its language utilities; callers read no member of it yet. */
public interface LangUtilsSettings {
}
