/*
 * Carries either a successful value, or a Throwable with optional partial data.
 */
package com.galvoto.api.app

sealed class LocalResult<T>(var data: T? = null, val message: Throwable? = null) {

    class Success<T>(data: T?) : LocalResult<T>(data)

    class Error<T>(
        message: Throwable?,
        data: T? = null
    ) : LocalResult<T>(data, message)

}
