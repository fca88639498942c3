/*
 * Describes one named shape path in a Lottie composition, holding its index, keyframe shape data
 * and hidden flag. It turns itself into drawable content bound to a given drawable and layer.
 */
package unnamed;

public class ShapePath implements ContentProducer {
   public final String name;
   public final int index;
   public final ShapeKeyframeAnimation shapeData;
   public final boolean hidden;

   public ShapePath(String name, int index, ShapeKeyframeAnimation shapeData, boolean hidden) {
      this.name = name;
      this.index = index;
      this.shapeData = shapeData;
      this.hidden = hidden;
   }

   @Override
   public NamedNode toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
      // Each call builds a new content object that reads this model, passing the drawable and
      // layer through unchanged.
      return new ShapePathContent(drawable, layer, this);
   }

   @Override
   public String toString() {
      return BuilderIntSuffix.finish(StringBuilderFactory.create("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
   }
}
