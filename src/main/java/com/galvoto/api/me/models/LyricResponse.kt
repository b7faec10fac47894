/*
 * Builds a LyricResponse by hand from the server's JSON instead of relying on field annotations
 * alone. Adapter.fromJson reads the whole payload as a generic tree and takes code and message
 * from it. It then works out the wanted lyric id and decodes lyrics_versions with the shared Moshi
 * instance. From those versions it keeps the one whose id matches.
 */
package com.galvoto.api.me.models

import com.galvoto.api.APIWrapper
import com.galvoto.api.models.SuperAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

class LyricResponse(
        @Json(name = "code")
        val code: Int,
        @Json(name = "message")
        val message: String,
        @Json(name = "lyrics")
        val lyric: LyricAPI? = null
) {

	class Adapter : SuperAdapter<LyricResponse>() {

		@ToJson
		fun toJson(lyricResponse: LyricResponse): String {
			return defaultToJsonParsing()
		}

		@FromJson
		fun fromJson(json: JsonReader): LyricResponse? {
			// readJsonValue yields maps, lists, strings, booleans and Doubles, so numbers below
			// are cast to Double before toInt.
			val result = json.readJsonValue()
			// A payload that is not a JSON object goes to defaultFromJsonParsing instead.
			val parentMap = result as? Map<*, *> ?: return defaultFromJsonParsing()
			val code = (parentMap["code"] as? Double)?.toInt() ?: -1
			val message = parentMap["message"] as? String ?: ""
			var fromServiceLyrics: LyricAPI? = null
			val lyricsMap = parentMap["lyrics"] as? Map<*, *>
			val lyricsId = parentMap["lyrics_id"] as? Double
			// A top-level lyrics_id wins over lyrics.lyric_id; with neither, id is -1. For
			// example, lyrics_id 7 with versions 5 and 7 yields version 7.
			val id = lyricsId?.toInt()
					?: (lyricsMap?.get("lyric_id") as? Double)?.toInt() ?: -1

			val deserializer = APIWrapper.API.moshi.adapter<List<LyricAPI>>(Types.newParameterizedType(List::class.java, LyricAPI::class.java))
			val listOfLyrics = deserializer.fromJsonValue(parentMap["lyrics_versions"])

			// Pick the version whose id matches the requested lyric id
			listOfLyrics?.let {
				for (lyric in it) {
					if (lyric.id != null && lyric.id == id) {
						fromServiceLyrics = lyric
						break
					}
				}
			}
			// The nested lyrics object itself is never returned; the lyric stays null when no
			// version's id matches.
			return LyricResponse(code, message, fromServiceLyrics)
		}
	}
}
