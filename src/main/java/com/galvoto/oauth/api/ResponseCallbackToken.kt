/*
 * Retrofit callback for token requests that ends each call in exactly one of onSuccess with the
 * parsed TokenResponse or onFail with an exception. A 2xx response with no body, such as a 204,
 * fails with LibExceptions.NULL_VALUE, and so does a non-2xx response with no error body.
 */
package com.galvoto.oauth.api

import android.util.Log
import com.galvoto.oauth.LibExceptions
import com.galvoto.oauth.api.responses.TokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResponseCallbackToken(
    private val onFail: (Exception) -> Unit,
    private val onSuccess: (TokenResponse) -> Unit
) : Callback<TokenResponse> {
    override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
        if (response.isSuccessful) {
            response.body()?.let { onSuccess(it) } ?: reject(LibExceptions.NULL_VALUE)
        } else {
            response.errorBody()?.let {
                reject(Exception("Error: testing"))
            } ?: reject(LibExceptions.NULL_VALUE)
        }
    }

    /**
     * Transport failures are logged and passed to onFail.
     */
    override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
        Log.e(TAG, "Error", t)
        // Throwables that are not Exceptions, such as Errors, are wrapped so that onFail always
        // receives an Exception.
        reject(t as? Exception ?: Exception(t))
    }

    private fun reject(exception: Exception) {
        onFail(exception)
    }

    companion object {
        const val TAG = "ResponseRefreshCallback"
    }
}
