/*
 * Declares a strategy provider type that adds no members to ZProvider.
 */
package com.vallenix.android.arouter;

public interface ZStrategy extends ZProvider {

}
