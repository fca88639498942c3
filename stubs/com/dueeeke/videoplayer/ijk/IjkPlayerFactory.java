// Stand-in for DKPlayer's ijk player factory (com.dueeeke.videoplayer.ijk.IjkPlayerFactory, the
// DKPlayer video library, served by no registry): only what the app's code uses, its constructor.
package com.dueeeke.videoplayer.ijk;

public class IjkPlayerFactory {
    public IjkPlayerFactory() {
    }
}
