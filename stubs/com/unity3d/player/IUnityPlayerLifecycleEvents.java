// Stand-in for the game engine's Android player library (com.unity3d.player, an engine export that no
// registry serves): the callbacks a host gets when the player quits or unloads.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
