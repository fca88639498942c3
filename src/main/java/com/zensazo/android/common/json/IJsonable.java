package com.zensazo.android.common.json;

/**
 * A data object that can write itself as JSON; the base type of the app's data classes.
 */
public interface IJsonable {

    String writeJson();
}
