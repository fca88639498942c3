package unnamed;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

/**
 * Helpers for staging models to a controller and checking that their hash codes are stable.
 */
public abstract class EpoxyModelValidator<T extends EpoxyController> {
    public abstract void resetAutoModels();

    /**
     * Sets the controller the model is staged to.
     */
    public void setControllerToStageTo(com.airbnb.epoxy.d<?> model, T controllerToStageTo) {
        model.d = controllerToStageTo;
    }

    public void validateModelHashCodesHaveNotChanged(T controller) {
        // Checks every current model of the adapter for changes since it was added.
        List<?> currentModels = controller.getAdapter().F.f;

        for (int i = 0; i < currentModels.size(); i++) {
            ((com.airbnb.epoxy.d<?>) currentModels.get(i)).v(
                    "Model has changed since it was added to the controller.", i);
        }
    }
}
