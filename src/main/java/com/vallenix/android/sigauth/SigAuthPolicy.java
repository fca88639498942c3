/*
 * Enumerates two policies, LOG_ONLY and LOG_AND_BLOCK, with no fields or behavior.
 */
package com.vallenix.android.sigauth;

public enum SigAuthPolicy {
    LOG_ONLY,
    LOG_AND_BLOCK
}
