/*
 * Parameter names for paging and testing, shared as string constants.
 */
package com.galvoto.api.global

object GlobalPost {
    const val LIST_POINTER = "list_pointer"
    const val LIST_LIMIT = "list_limit"
    const val PAGE = "page"
    const val SIZE = "size"
    const val TESTING_METHOD = "TestingMethod"
}
