/*
 * One rhyme result decoded by Moshi; score may be absent and then defaults to null.
 */
package com.galvoto.api.rhyme.models

import com.squareup.moshi.Json

class RhymeAPI(
    @Json(name = "word") val word: String,
    @Json(name = "score") val score: Int? = null,
    @Json(name = "numSyllables") val numSyllables: Int
)
