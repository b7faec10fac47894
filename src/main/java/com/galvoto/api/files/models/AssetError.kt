/*
 * Moshi model for an asset record that carries an error; unlike AssetAPI every field is non-null,
 * and created and modified are private, so code outside this class cannot read them.
 */
package com.galvoto.api.files.models

import com.galvoto.api.content.models.Access
import com.squareup.moshi.Json

class AssetError(

    @Json(name = "id")
    val id : String,

    @Json(name = "created")
    private val created : String,

    @Json(name = "modified")
    private val modified : String,

    @Json(name = "access")
    val access : Access,

    @Json(name = "name")
    val name : String,

    @Json(name = "url")
    val url : String,


    @Json(name = "extension")
    val extension : String,


    @Json(name = "error")
    val error : String

)
