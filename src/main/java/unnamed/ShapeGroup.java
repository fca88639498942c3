/*
 * Named list of shape models that is itself a shape model. createContent hands the group, the
 * drawable host and the layer to a new ShapeGroupContent, and toString lists each child.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ShapeModel {
    public final String name;

    public final List<ShapeModel> shapes;

    public ShapeGroup(String str, List<ShapeModel> list) {
        this.name = str;
        this.shapes = list;
    }

    @Override
    public ScopeCallback createContent(DrawableHost drawable, com.airbnb.lottie.model.layer.a layer) {
        return new ShapeGroupContent(drawable, layer, this);
    }

    public String toString() {
        StringBuilder a = StringBuilderFactory.create("ShapeGroup{name='");
        a.append(this.name);
        a.append("' Shapes: ");
        // Copies the list to an array so that Arrays.toString prints each shape's own text, for
        // example ShapeGroup{name='a' Shapes: [x, y]}.
        a.append(Arrays.toString(this.shapes.toArray()));
        a.append('}');
        return a.toString();
    }
}
