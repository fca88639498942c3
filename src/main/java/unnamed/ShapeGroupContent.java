/*
 * Lottie shape-group model with final name, child models and hidden flag; toContent wraps it in a
 * ContentGroup for the given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public class ShapeGroupContent implements ContentModel {
    public final String name;
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroupContent(String s,List<ContentModel> list,boolean b){
        this.name = s;
        this.shapes = list;
        this.hidden = b;
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new ContentGroup(lottieDrawable,layer,this);
    }

    @Override
    public String toString(){
        // Lists children with Arrays.toString, so each shape's own toString appears; a null shapes
        // list throws here.
        return "ShapeGroup{"+"name='"+name+"' Shapes: "+Arrays.toString(shapes.toArray())+'}';
    }
}
