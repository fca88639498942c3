/*
 * Empty abstract base shared by the API wrapper classes; it declares no members.
 */
package com.vallenix.zebra.live.network.api;

public abstract class BaseApi {
}
