/*
 * Returns true only when the exception's cause is an AppExceptions with the invalid-search-params
 * code. A null or different cause gives false.
 */
package com.galvoto.api.common.extensions

import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

fun Exception.isInvalidSearch(): Boolean {
    return (this.cause as? AppExceptions)?.code == GalvoToException.CODE_ERROR_INVALID_SEARCH_PARAMS
}
