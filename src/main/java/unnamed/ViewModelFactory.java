/*
 * Builds a ModelOutput from a ModelInput.
 */
package unnamed;

public interface ViewModelFactory {
   ModelOutput create(ModelInput input);
}
