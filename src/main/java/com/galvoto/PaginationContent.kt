/*
 * Holds one list of items together with a Pagination value.
 */
package com.galvoto

import com.galvoto.api.app.Pagination

class PaginationContent<T> (
    val pagination: Pagination,
    val list: List<T>
)
