/*
 * Builds a pair of the given data and the receiver's error list, ignoring the receiver's first
 * element. Null data throws NetworkApolloException with CODE_ERROR_NULL, carrying those errors so
 * the caller can still inspect them.
 */
package com.galvoto.api.common.extensions

import com.apollographql.apollo3.api.Error
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkApolloException
import com.galvoto.translations.R

@Throws(NetworkApolloException::class)
fun <A> Pair<*, List<Error>>.toValidData(data: A?): Pair<A, List<Error>> {
    return if (data != null) {
        Pair(data, this.second)
    } else {
        throw NetworkApolloException(
            code = GalvoToException.CODE_ERROR_NULL,
            errors = this.second,
            message = "data is null.",
            localizedString = R.string.txt_default_error,
            method = "toValidData"
        )
    }
}
