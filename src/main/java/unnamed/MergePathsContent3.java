/*
 * Combines the path contents that come before it in a shape's content list into one Path, using
 * the MergePaths mode. process takes those earlier PathProvider items out of the list and keeps
 * them. getPath rebuilds outputPath from them on every call: it either appends them all or runs a
 * boolean Path.Op through applyOp. The first collected item is the left operand and the rest form
 * the right one. process must run before getPath, because an empty contents list makes applyOp
 * fail.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathsContent3 implements PathProvider, ListProcessor {
    /**
     * Supplies the merge mode and the hidden flag read in getPath.
     */
    public final MergePaths mergePaths;
    /**
     * The three paths are reused buffers; getPath returns the same outputPath object each time, so
     * its content is replaced on the next call.
     */
    public final Path firstPath = new Path();
    public final Path mergedPath = new Path();
    public final Path outputPath = new Path();
    /**
     * Filled while walking backward, so index 0 is the nearest earlier item.
     */
    public final List<PathProvider> contents = new ArrayList<>();

    public MergePathsContent3(MergePaths mergePaths) {
        this.mergePaths = mergePaths;
    }

    @Override
    public void process(ListIterator<NamedNode> contentsBefore) {
        // Moves the iterator back until it has passed this object, or to the list start if this is
        // absent.
        while (true) {
            if (contentsBefore.hasPrevious()) {
                if (contentsBefore.previous() == this) {
                    break;
                }
            } else {
                break;
            }
        }
        // Every earlier PathProvider is moved into contents and removed from the list; other items
        // stay. Example: [A path, B non-path, C path, this] gives contents [C, A] and leaves [B,
        // this].
        while (contentsBefore.hasPrevious()) {
            NamedNode namedNode = contentsBefore.previous();
            if (namedNode instanceof PathProvider) {
                this.contents.add((PathProvider) namedNode);
                contentsBefore.remove();
            }
        }
    }

    // Collects every content but the first into mergedPath, then combines the first one with it.
    @TargetApi(19)
    public final void applyOp(Path.Op op) {
        // Both buffers are cleared so earlier calls leave nothing behind.
        this.mergedPath.reset();
        this.firstPath.reset();
        // Indexes down to 1 skip item 0, which becomes the left operand below; get(0) then
        // requires at least one item.
        for (int i = this.contents.size() - 1; i >= 1; i--) {
            PathProvider content = this.contents.get(i);
            if (content instanceof ShapeGroup2) {
                ShapeGroup2 contentGroup = (ShapeGroup2) content;
                List<PathProvider> pathList = contentGroup.getPathContents();
                for (int j = pathList.size() - 1; j >= 0; j--) {
                    Path path = pathList.get(j).getPath();
                    TransformAnimation transform = contentGroup.transform;
                    Matrix matrix;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        // Without a transform animation, the group's own matrix is reset to
                        // identity, so its paths are added unchanged.
                        contentGroup.matrix.reset();
                        matrix = contentGroup.matrix;
                    }
                    path.transform(matrix);
                    this.mergedPath.addPath(path);
                }
            } else {
                this.mergedPath.addPath(content.getPath());
            }
        }
        // Group children are added in forward order here, but in reverse for the merged items
        // above.
        PathProvider content2 = this.contents.get(0);
        if (content2 instanceof ShapeGroup2) {
            ShapeGroup2 contentGroup2 = (ShapeGroup2) content2;
            List<PathProvider> pathList2 = contentGroup2.getPathContents();
            for (int j2 = 0; j2 < pathList2.size(); j2++) {
                Path path2 = pathList2.get(j2).getPath();
                TransformAnimation transform2 = contentGroup2.transform;
                Matrix matrix2;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    contentGroup2.matrix.reset();
                    matrix2 = contentGroup2.matrix;
                }
                path2.transform(matrix2);
                this.firstPath.addPath(path2);
            }
        } else {
            this.firstPath.set(content2.getPath());
        }
        // outputPath receives firstPath op mergedPath; with REVERSE_DIFFERENCE that is merged
        // minus first, so contents [C, A] under SUBTRACT gives A minus C.
        this.outputPath.op(this.firstPath, this.mergedPath, op);
    }

    @Override
    public void resolveContents(List<NamedNode> namedNodes, List<NamedNode> realContents) {
        // Forwards resolution to each collected content in order.
        for (int i = 0; i < this.contents.size(); i++) {
            this.contents.get(i).resolveContents(namedNodes, realContents);
        }
    }

    @Override
    public Path getPath() {
        this.outputPath.reset();
        // A hidden merge returns the path just reset, which is empty.
        if (this.mergePaths.hidden) {
            return this.outputPath;
        }
        switch (this.mergePaths.mode) {
            case MERGE:
                // MERGE appends each content's path as is, with no boolean operation and no group
                // matrix.
                for (int i = 0; i < this.contents.size(); i++) {
                    this.outputPath.addPath(this.contents.get(i).getPath());
                }
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
            // Other modes return an empty path.
            default:
                break;
        }
        return this.outputPath;
    }
}
