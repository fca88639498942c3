/*
 * Reports load failure or a ready resource for a model, returning a boolean.
 */
package unnamed;

public interface LoadListener<ModelType, ResourceType> {
    boolean onLoadFailed(Exception e, ModelType model);

    boolean onResourceReady(ResourceType resource, ModelType model);
}
