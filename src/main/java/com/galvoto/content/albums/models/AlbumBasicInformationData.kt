/*
 * Holds basic album fields, each optional and null by default.
 */
package com.galvoto.content.albums.models

import com.galvoto.content.shared.models.AlbumContentType

import java.util.Date

class AlbumBasicInformationData(
	val title: String? = null,
	val albumContentType: AlbumContentType? = null,
	val releaseDate: Date? = null,
	val visibility: Int? = null,
	val description: String? = null
)
