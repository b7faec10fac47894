/*
 * Carries asset query options on SuperParams, set by a builder lambda during construction.
 */
package com.galvoto.files.stores

import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.FileType

data class FileApolloParams(private val init: FileApolloParams.() -> Unit): SuperParams() {

    var extension: String? = null
    var assetId: String = ""
    var fileType: FileType = FileType.IMAGE

    companion object {
        fun build(init: FileApolloParams.() -> Unit): FileApolloParams = FileApolloParams(init)
    }

    /**
     * Property defaults above are set first, so the lambda's assignments override them.
     */
    init {
        init()
    }
}
