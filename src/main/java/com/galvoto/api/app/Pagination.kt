/*
 * Holds page position and size data for paged results. initWith builds one from four values and
 * leaves numberTotalElements at 0 until a caller sets it.
 */
package com.galvoto.api.app

import com.galvoto.global.exceptions.ParsingException

open class Pagination(var pageNumber: Int,
                     val numOfElements: Int,
                     val numOfPages: Int,
                     val isLastPage: Boolean,
                     var numberTotalElements: Int = 0 ) {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(pageNumber: Int, numOfElements: Int, totalPages: Int, isLast: Boolean): Pagination {
            return Pagination(pageNumber, numOfElements, totalPages, isLast)
        }
    }


}
