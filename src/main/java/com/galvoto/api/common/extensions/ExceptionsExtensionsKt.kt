package com.galvoto.api.common.extensions

import com.galvoto.global.exceptions.AppExceptions

/**
 * Inspects only the direct cause, not this exception or deeper causes.
 */
fun Exception.isInvalidSearch(): Boolean {
    return (this.cause as? AppExceptions)?.code == -2008
}
