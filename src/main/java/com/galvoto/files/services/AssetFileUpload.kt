/*
 * Immutable holder for the fields of an asset upload response, every one nullable.
 */
package com.galvoto.files.services

class AssetFileUpload(
    public val id: String?,
    public val error: String?,
    public val name: String?,
    public val url: String?,
    public val size: Long?,
    public val contentType: String?
)
