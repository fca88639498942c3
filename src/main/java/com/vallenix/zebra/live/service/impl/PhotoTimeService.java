/*
 * Declares an in-photo boolean flag with a setter and a getter.
 */
package com.vallenix.zebra.live.service.impl;

public interface PhotoTimeService {
    void setInPhoto(boolean inPhoto);
    boolean isInPhoto();
}
