/*
 * Plain holder for an upload's id, name, URL and extension; initWith copies these four fields
 * one-to-one from a FileToUploadAPI.
 */
package com.galvoto.files.models

import com.galvoto.api.files.models.FileToUploadAPI

class FileToUpload(val id: String, val name: String, val url: String, val extension: String) {

    companion object {

        fun initWith(fileToUploadAPI: FileToUploadAPI): FileToUpload {
            return FileToUpload(
                fileToUploadAPI.id,
                fileToUploadAPI.name,
                fileToUploadAPI.url,
                fileToUploadAPI.extension
            )
        }

    }

}
