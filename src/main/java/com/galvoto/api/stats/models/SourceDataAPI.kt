/*
 * Moshi model for a data source, where app, id and name are non-null strings.
 */
package com.galvoto.api.stats.models

import com.squareup.moshi.Json

class SourceDataAPI (
        @Json(name = "app") var app: String,
        @Json(name = "id") var id: String,
        @Json(name = "name") var name : String
)
