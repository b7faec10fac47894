/*
 * Groups one page of search results of a single content type with its pagination data.
 */
package com.galvoto.studio.globalsearch.models

import com.galvoto.api.app.Pagination
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.content.ContentType
import java.util.UUID

class PaginationContentSearch<T>(
    val pagination: Pagination,
    val list: List<T>,
    val type: ContentType,
) : Identifiable {
    /**
     * Drawn anew for each instance, not derived from the list or type.
     */
    override val identifier = UUID.randomUUID().hashCode()
}
