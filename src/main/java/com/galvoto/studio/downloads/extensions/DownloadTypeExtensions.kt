/*
 * Gives each DownloadType a fixed folder-name prefix string through an exhaustive when.
 */
package com.galvoto.studio.downloads.extensions

import com.galvoto.models.downloads.DownloadType

val DownloadType.folderPrefix: String
	get() = when (this) {
		DownloadType.ALL -> "default_"
		DownloadType.TRACK -> "track_"
		DownloadType.FREE_TRACK -> "free_track_"
		DownloadType.ALBUM -> "album_"
		DownloadType.NEGOTIATION_DEAL -> "deal_"
		DownloadType.SOUND_KIT -> "soundKit_"
		DownloadType.SERVICE -> "service_"
		// SERVICE_INVOICE reuses the SERVICE prefix, and MERCHANDISE below reuses the same prefix
		// as ALL.
		DownloadType.SERVICE_INVOICE -> "service_"
		DownloadType.MERCHANDISE -> "default_"
		DownloadType.CSV -> "csv_"
	}
