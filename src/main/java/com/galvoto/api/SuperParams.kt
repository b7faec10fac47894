package com.galvoto.api

/**
 * Paging shared by every request's params. page and size are read by the stores and sent by the
 * requests; the lists reset page before reloading.
 */
open class SuperParams {
    var page: Int = 0
    var size: Int = 20
}
