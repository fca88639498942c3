/*
 * Supplies the Path of one animated shape. The shape's path animation feeds the path, and the trim
 * paths that apply simultaneously are merged into it. The path is rebuilt lazily: a value change
 * from the animation or a linked trim path clears pathValid and invalidates the drawable, and the
 * next getPath call rebuilds and caches the path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class ShapePathContent implements PathProvider, Animation2.AnimationListener {

    public final LottieDrawable lottieDrawable;
    public final Path path = new Path();
    public final boolean hidden;

    public final Animation2<?, Path> pathAnimation;

    /**
     * Cache flag for path: true means the last built path is still current.
     */
    public boolean pathValid;
    public MergePathsContent mergePaths = new MergePathsContent();

    public ShapePathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapePath shape) {
        hidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;

        pathAnimation = shape.shapePath.createAnimation();
        layer.a(pathAnimation);
        // Registering here makes every frame change of the shape call onValueChanged, which clears
        // the cache.
        pathAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void link(List<NamedNode> beforeContents, List<NamedNode> afterContents) {
        // Only trim paths of type SIMULTANEOUSLY that come before this shape are merged. This
        // object also listens to each of them, so trim changes rebuild the path as well.
        for (int i = 0; i < beforeContents.size(); i++) {
            NamedNode content = beforeContents.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    mergePaths.trimPaths.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();

        // A hidden shape is cached as an empty path, because the reset above has already cleared
        // it.
        if (hidden) {
            pathValid = true;
            return path;
        }

        path.set(pathAnimation.getValue());
        // The even-odd fill type is set before the trims are applied through mergePaths.
        path.setFillType(Path.FillType.EVEN_ODD);
        mergePaths.apply(path);

        pathValid = true;
        return path;
    }
}
