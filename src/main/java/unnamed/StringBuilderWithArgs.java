package unnamed;

public final class StringBuilderWithArgs implements UrlGroup.Callback2 {
  public static final StringBuilderWithArgs INSTANCE = new StringBuilderWithArgs();

  /**
   * Returns the builder unfinished so callers can keep appending. A null argument is appended as
   * the text "null".
   */
  public static StringBuilder concat3(String first, String second, String third) {
    return new StringBuilder().append(first).append(second).append(third);
  }

  @Override
  public void onKeyChanged(String key) {
    // Only touches the singleton; the key itself is not used
    OlTypeConfigurator configurator = OlTypeConfigurator.INSTANCE;
  }
}
