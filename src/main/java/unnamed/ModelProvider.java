package unnamed;

/**
 * Provides a model for the given attributes.
 */
public interface ModelProvider {

    /**
     * Returns a model from the provider.
     */
    AuthScheme provideModel(AttributeStore attributes);
}
