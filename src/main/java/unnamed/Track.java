/*
 * Contract for a node that reports whether it is live and lists its segments.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Track extends MutableNode, VisibilityAware, ProtoBufOwner, TypeSubstitutable<Track> {
    boolean isLive();

    @NotNull
    List<TypeParameterDescriptor2> getSegments();
}
