/*
 * Lottie shape item holding a name, an index and a path animation. Its toContent method builds a
 * TrimPathContent2 for the given drawable and layer and passes the item itself as the source.
 */
package unnamed;

public class ShapePath2 implements ShapeItem {

    public final String name;
    public final int index;
    public final PathKeyframeAnimation2 shapePath;

    public ShapePath2(String str, int i, PathKeyframeAnimation2 pathKeyframeAnimation2) {
        this.name = str;
        this.index = i;
        this.shapePath = pathKeyframeAnimation2;
    }

    @Override // unnamed.ShapeItem
    public ScopeCallback toContent(LottieDrawable2 drawable, com.airbnb.lottie.model.layer.a layer) {
        return new TrimPathContent2(drawable, layer, this);
    }

    /**
     * Only name and index are printed; the path animation is left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        sb.append(this.index);
        sb.append('}');
        return sb.toString();
    }
}
