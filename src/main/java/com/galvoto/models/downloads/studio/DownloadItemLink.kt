package com.galvoto.models.downloads.studio

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * One file of a stored (legacy) studio download: its kind, file name, address, numeric file
 * type and the password of a protected archive.
 */
class DownloadItemLink(
    val type: String,
    val fileName: String,
    val uri: String,
    val fileType: Int = -1,
    val pass: String? = null
) {
    /**
     * Reads links whose file type was stored as a number or as text.
     */
    class Adapter {
        @ToJson
        fun toJson(link: DownloadItemLink): Map<String, Any?> = mapOf(
            "type" to link.type,
            "filename" to link.fileName,
            "uri" to link.uri,
            "file_type" to link.fileType,
            "pass" to link.pass
        )

        @FromJson
        fun fromJson(map: Map<String, Any?>): DownloadItemLink = DownloadItemLink(
            type = map["type"]?.toString() ?: "",
            fileName = map["filename"]?.toString() ?: "",
            uri = map["uri"]?.toString() ?: "",
            fileType = when (val value = map["file_type"]) {
                is Number -> value.toInt()
                is String -> value.toIntOrNull() ?: -1
                else -> -1
            },
            pass = map["pass"]?.toString()
        )
    }
}
