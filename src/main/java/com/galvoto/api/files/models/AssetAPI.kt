/*
 * Moshi models for an uploaded asset: AssetAPI holds the record's id, timestamps, access and an
 * optional error string, and nests a FileAPI describing the stored file. Every JSON name matches
 * its property name. In AssetAPI, id and file are non-null with no default, as are id, name, url
 * and size in FileAPI; the remaining fields are nullable and default to null.
 */
package com.galvoto.api.files.models

import android.os.Parcelable
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.content.models.Access
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

class AssetAPI(

    @Json(name = "id")
    val id : String,

    @Json(name = "created")
    val created : String? = null,

    @Json(name = "modified")
    val modified : String? = null,

    @Json(name = "access")
    val access : Access? = null,

    @Json(name = "file")
    val file : FileAPI,

    @Json(name = "extension")
    val extension : String? = null,

    @Json(name = "error")
    val error : String? = null
)
{
    @Parcelize
    class FileAPI(

        @Json(name = "id")
        val id : String,

        @Json(name = "duration")
        val duration : Long? = null,

        @Json(name = "bitRate")
        val bitRate : Int? = null,

        @Json(name = "type")
        val type : FileType? = null,

        @Json(name = "created")
        val created : String? = null,

        @Json(name = "modified")
        val modified : String? = null,

        @Json(name = "access")
        val access : Access? = null,

        @Json(name = "name")
        val name : String,

        @Json(name = "url")
        val url : String,

        @Json(name = "size")
        val size : Long,

        @Json(name = "extension")
        var extension : String? = null,

        @Json(name = "contentType")
        var contentType : FileContentType? = null,

        @Json(name = "password")
        val password : String? = null
    ) : Parcelable
}
