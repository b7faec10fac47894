/*
 * Builds a connection URL from a token and the current user's id. Both values go into a small JSON
 * object. That JSON is Base64-encoded and placed in the "_p" query parameter, under a fixed host
 * and three fixed path segments. The method returns null when no user id is available or when any
 * step throws.
 */
package com.galvoto.studio.account.voloco.utils

import android.net.Uri
import android.util.Base64
import com.galvoto.studio.global.stores.MainUser
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class VolocoUtils {

    @Serializable
    private data class VolocoConnectParams(
        val ott: String,
        val memberId: String
    )

    companion object {

        private const val TAG = "VOLOCO_UTILS"
        private const val url = "https://connect-link.example"
        private const val path1 = "Aw0ze"
        private const val path4 = "ql1s"
        private const val path5 = "8bue"

        fun generateConnectionLink(token: String): String? {

            val uri = Uri.parse(url)
            // Returns early, before any encoding, when MainUser has no userID.
            val id = MainUser.getInstance().userID ?: return null

            try {

                // Create the JSON object
                val queryParams = VolocoConnectParams(token, id)
                // For token "abc" and id "42", this yields the UTF-8 bytes of
                // {"ott":"abc","memberId":"42"}.
                val jsonStringified =
                    Json.encodeToString(VolocoConnectParams.serializer(), queryParams).toByteArray(Charsets.UTF_8)

                // Base64 encode it
                val base64Params = Base64.encodeToString(jsonStringified, Base64.NO_WRAP)

                // Only the scheme and authority of the base URL are reused; the path segments are
                // appended in the order path1, path4, path5.
                return Uri.Builder()
                    .scheme(uri.scheme)
                    .authority(uri.authority)
                    .appendPath(path1)
                    .appendPath(path4)
                    .appendPath(path5)
                    .appendQueryParameter("_p", base64Params)
                    .build()
                    .toString()
            } catch (e: Exception) {
                // A missing user and a failed encoding both return null, so callers cannot tell
                // them apart.
                return null
            }
        }
    }
}
