/*
 * Identifies a keynote download by its resource id as a DownloadResource.
 */
package com.vallenix.zebra.live.module.keynote.download.task

data class KeynoteResource(val resourceId: String) : DownloadResource
