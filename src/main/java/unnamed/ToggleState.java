/*
 * Extends FeatureStateSource with a dismiss action and three state queries.
 */
package unnamed;

public interface ToggleState extends FeatureStateSource {
   void dismiss();

   boolean isActive();

   boolean isDismissed();

   boolean isVisible();
}
