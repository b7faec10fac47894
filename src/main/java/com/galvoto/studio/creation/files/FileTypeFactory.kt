package com.galvoto.studio.creation.files

import com.galvoto.api.app.enums.FileType
import com.galvoto.type.FileType as FileTypeGraphQL

/**
 * Factory class to create and initialize the [FileType]
 * @see FileType
 */
class FileTypeFactory {

    companion object {
        /**
         * Function to create a [FileType]
         */
        fun initWith(
            type: FileTypeGraphQL?
        ): FileType {
            // A null type, or any value not listed here, maps to URL.
            return when(type) {
                FileTypeGraphQL.AUDIO -> FileType.AUDIO
                FileTypeGraphQL.BINARY -> FileType.BINARY
                FileTypeGraphQL.IMAGE -> FileType.IMAGE
                FileTypeGraphQL.DOCUMENT -> FileType.DOCUMENT
                else -> FileType.URL
            }
        }
    }
}
