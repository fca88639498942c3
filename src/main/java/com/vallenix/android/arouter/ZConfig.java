/*
 * Declares a configuration provider type that adds no members to ZProvider.
 */
package com.vallenix.android.arouter;

public interface ZConfig extends ZProvider {

}
