/*
 * Identifies an avatar download by its URL as a DownloadResource.
 */
package com.vallenix.zebra.live.module.keynote.download.task

data class AvatarResource(val downloadUrl: String) : DownloadResource
