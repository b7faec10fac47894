/*
 * Retrofit callback for endpoints whose responses are wrapped in DataResponseV3. It unwraps the
 * envelope and ends each call in exactly one onSuccess or onFail. Success needs both a 2xx HTTP
 * code and a status of 200 inside the body. onSuccess then receives the message, or an empty
 * string when it is null, together with the data payload. HTTP errors and transport failures reach
 * the caller as LibExceptions values, not as the raw response or throwable.
 */
package com.galvoto.oauth.api

import com.galvoto.oauth.LibExceptions
import com.galvoto.oauth.api.responses.DataResponseV3
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResponseCallbackV3<T>(
    private val onFail: (Exception) -> Unit,
    private val onSuccess: (String, T) -> Unit
) : Callback<DataResponseV3<T>> {
    override fun onResponse(call: Call<DataResponseV3<T>>, response: Response<DataResponseV3<T>>) {
        if (response.isSuccessful) {
            when(val data = response.body()) {
                null -> reject(LibExceptions.NULL_VALUE)
                else -> {
                    // The envelope status is checked on its own, apart from the HTTP code. An HTTP
                    // 200 whose body carries status 500, or any other status that is not 200, is
                    // rejected with DEFAULT_ERROR.
                    when (data.status) {
                        200 -> onSuccess(data.message.orEmpty(), data.data)
                        else -> reject(LibExceptions.DEFAULT_ERROR)
                    }
                }
            }
        } else {
            // These codes map to a specific exception. Any other non-2xx code, such as 409, is
            // rejected with DEFAULT_ERROR.
            when (response.code()) {
                400 -> reject(LibExceptions.BAD_REQUEST)
                401 -> reject(LibExceptions.UNAUTHORIZED)
                403 -> reject(LibExceptions.FORBIDDEN)
                404 -> reject(LibExceptions.NOT_FOUND)
                in 500..599 -> reject(LibExceptions.SERVER_ERROR)
                else -> reject(LibExceptions.DEFAULT_ERROR)
            }
        }
    }

    /**
     * The original throwable is neither logged nor passed on, so callers only ever see the mapped
     * LibExceptions value.
     */
    override fun onFailure(call: Call<DataResponseV3<T>>, t: Throwable) {
        // Each transport failure ends in exactly one onFail call. Anything besides these types
        // becomes UNEXPECTED_ERROR.
        when (t) {
            is TimeoutException -> reject(LibExceptions.TIME_OUT)
            is SocketTimeoutException -> reject(LibExceptions.TIME_OUT)
            is UnknownHostException -> reject(LibExceptions.UNKNOWN_HOST_EXCEPTION)
            else -> reject(LibExceptions.UNEXPECTED_ERROR)
        }
    }

    private fun reject(exception: Exception) {
        onFail(exception)
    }

    companion object {
        const val TAG = "RES_CALLBACK_AUTH"
    }
}
