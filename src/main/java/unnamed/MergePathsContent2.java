/*
 * Combines the paths of the shape contents listed before it, as the MergePaths mode selects.
 * process lifts those contents out of the shared list into contents. getPath then either appends
 * them all (Merge) or calls applyOp, which uses Path.op to combine the first content with the
 * rest. The three Path fields are reset and refilled on each call, so a returned path is
 * overwritten by the next getPath.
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
public class MergePathsContent2 implements HasPath, ListIteratorProcessor {
  public final Path path;
  public final Path remainderPath;
  public final Path op;
  public final List<HasPath> contents = new ArrayList<>();
  public final MergePaths mergePaths;

  public MergePathsContent2(MergePaths mergePaths) {
    path = new Path();
    remainderPath = new Path();
    op = new Path();
    this.mergePaths = mergePaths;
  }

  @Override
  public void process(ListIterator<ScopeCallback> iterator) {
    // Move the iterator back to this content.
    while (iterator.hasPrevious()) {
      // Items are compared by reference, so only this exact instance stops the walk. If it is
      // absent, the loop runs to the start of the list and nothing is collected.
      if (iterator.previous() == this) {
        break;
      }
    }
    // Iterate back collecting the content before the merge paths.
    while (iterator.hasPrevious()) {
      ScopeCallback previous = iterator.previous();
      // Only HasPath items are taken, and they are removed from the caller's list. Walking
      // backwards puts the nearest item first, so a list of A, B, C, this yields contents C, B, A.
      if (previous instanceof HasPath) {
        contents.add((HasPath) previous);
        iterator.remove();
      }
    }
  }

  @TargetApi(19)
  public final void applyOp(Path.Op op) {
    remainderPath.reset();
    path.reset();
    // Every content except index 0 goes into remainderPath, from the earliest to the nearest: for
    // [C, B, A] that is A, then B.
    for (int i = contents.size() - 1; i >= 1; i--) {
      HasPath content = contents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        List<HasPath> pathContents = contentGroup.getPathContents();
        for (int j = pathContents.size() - 1; j >= 0; j--) {
          Path nextPath = pathContents.get(j).getPath();
          TransformKeyframes transform = contentGroup.transform;
          Matrix matrix;
          // Each group path is changed in place by the group's transform matrix, or by a reset
          // identity matrix when the group has no transform.
          if (transform != null) {
            matrix = transform.getMatrix();
          } else {
            contentGroup.transformationMatrix.reset();
            matrix = contentGroup.transformationMatrix;
          }
          nextPath.transform(matrix);
          remainderPath.addPath(nextPath);
        }
      } else {
        remainderPath.addPath(content.getPath());
      }
    }
    // Index 0, the content nearest this merge, becomes the first operand, so contents must hold at
    // least one item or get(0) throws.
    HasPath content = contents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) content;
      List<HasPath> pathContents = contentGroup.getPathContents();
      for (int j = 0; j < pathContents.size(); j++) {
        Path nextPath = pathContents.get(j).getPath();
        TransformKeyframes transform = contentGroup.transform;
        Matrix matrix;
        if (transform != null) {
          matrix = transform.getMatrix();
        } else {
          contentGroup.transformationMatrix.reset();
          matrix = contentGroup.transformationMatrix;
        }
        nextPath.transform(matrix);
        path.addPath(nextPath);
      }
    } else {
      path.set(content.getPath());
    }
    // The result is written into the op field. With REVERSE_DIFFERENCE this is remainderPath minus
    // path, so Subtract over [C, B, A] removes C from A plus B.
    this.op.op(path, remainderPath, op);
  }

  @Override
  public void setContents(List<ScopeCallback> contentsBefore, List<ScopeCallback> contentsAfter) {
    for (int i = 0; i < contents.size(); i++) {
      contents.get(i).setContents(contentsBefore, contentsAfter);
    }
  }

  @Override
  public Path getPath() {
    op.reset();
    switch (mergePaths.mode) {
      case Merge:
        for (int i = 0; i < contents.size(); i++) {
          op.addPath(contents.get(i).getPath());
        }
        break;
      case Add:
        applyOp(Path.Op.UNION);
        break;
      case Subtract:
        applyOp(Path.Op.REVERSE_DIFFERENCE);
        break;
      case Intersect:
        applyOp(Path.Op.INTERSECT);
        break;
      case ExcludeIntersections:
        applyOp(Path.Op.XOR);
        break;
      default:
        break;
    }
    return op;
  }
}
