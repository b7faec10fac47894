/*
 * Builds a Uri.Builder that keeps only the scheme and authority of the given URL and appends the
 * token fields as query parameters.
 */
package com.galvoto.studio.common.extensions

import android.net.Uri
import com.galvoto.models.auth.Token

fun getAuthenticatedURL(url: String, token: Token?): Uri.Builder {
    val parsedUri = Uri.parse(url)
    // With a null token the expiration_date parameter holds the text "null", because toString on a
    // null receiver returns that text.
    return Uri.Builder()
        .scheme(parsedUri.scheme)
        .authority(parsedUri.authority)
        .appendQueryParameter("access_token", token?.accessToken)
        .appendQueryParameter("refresh_token", token?.refreshToken)
        .appendQueryParameter("expiration_date", token?.expirationDateForWebView.toString())
}
