package com.galvoto.api.models

import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException

/**
 * Base of the hand-written Moshi adapters of the REST models. They only read JSON: writing one of
 * these models, or reading a value of an unexpected shape, fails with a NetworkException.
 */
abstract class SuperAdapter<T> {

    @Throws(NetworkException::class)
    fun defaultToJsonParsing(): String = throw NetworkException(
        code = GalvoToException.CODE_ERROR_ENCODING_OBJECT,
        method = "${javaClass.name}::toJson",
        message = GalvoToException.ERROR_ENCODING_MESSAGE
    )

    @Throws(NetworkException::class)
    fun defaultFromJsonParsing(): T = throw NetworkException(
        code = GalvoToException.CODE_ERROR_PARSING,
        localizedString = com.galvoto.translations.R.string.txt_decoding_error,
        method = "${javaClass.name}::fromJson",
        message = GalvoToException.ERROR_PARSING_MESSAGE
    )
}
