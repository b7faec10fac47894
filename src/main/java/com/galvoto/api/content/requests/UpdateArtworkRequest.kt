/*
 * Moshi-mapped request body that describes an artwork file, its name and the ids it references.
 * When they are not given, referenceFileType defaults to "ARTWORK" and referenceType defaults to
 * TRACK.
 */
package com.galvoto.api.content.requests

import com.galvoto.api.app.enums.FileType
import com.galvoto.api.files.models.AssetAPI
import com.squareup.moshi.Json

@Deprecated(message = "Delete after migration")
class UpdateArtworkRequest(

	@Json(name = "file")
	val file: AssetAPI.FileAPI,
	@Json(name = "fileType")
	val fileType: FileType? = null,
	@Json(name = "name")
	val fileName: String,
	@Json(name = "referenceIds")
	val idsList: List<Int>,
	@Json(name = "referenceId")
	val referenceID: Int,
	@Json(name = "referenceFileType")
	val referenceFileType: String = "ARTWORK",
	@Json(name = "referenceType")
	val itemType: ItemType = ItemType.TRACK
)
{
	/**
	 * With Moshi's default enum handling, the constant's name (for example ALBUM) is written as
	 * referenceType.
	 */
	enum class ItemType
	{

		TRACK, ALBUM, PROFILE, PHOTO, PLAYLIST
	}
}
