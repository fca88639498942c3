/*
 * Three states a player feature can be in: UnSupported, Initializing or Available.
 */
package com.zebra.video.player;

public enum FeatureState {
    UnSupported,
    Initializing,
    Available
}
