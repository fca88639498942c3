// Stand-in for DKPlayer's render view type (com.dueeeke.videoplayer.render.IRenderView, the DKPlayer
// video library, served by no registry): the app's code names it only as a type.
package com.dueeeke.videoplayer.render;

public interface IRenderView {
}
