/*
 * Bodiless downstream message for type 3 (TYPE_TIMEOUT); only its inherited type field carries
 * meaning.
 */
package com.vallenix.android.zebraenglish.aitalk.message;

public final class TimeoutDownstreamMessage extends BaseAITalkDownstreamMessage {
}
