/*
 * Groups fixed app settings into nested singleton objects: app identity, OAuth client values,
 * Apollo cache sizing, base URLs, HTTP timeouts and Algolia keys. Most are compile-time constants,
 * but the OAuth and Algolia values are getters, so each read recomputes them, and the Algolia ones
 * run through Utils.decode on every access.
 */
package com.galvoto.api.global

import com.galvoto.global.helpers.Utils

object ApiConfig {
    object GalvoTo {
        const val ID = 11267
        const val name = "SoundHub"
        const val feedbackEmail = "feedback@app.example"
    }

    object OAuth {
        val clientId: String
            get() = "YOUR_CLIENT_ID"
        val clientSecret: String
            get() = "YOUR_CLIENT_SECRET"
    }

    object ApolloCache {
        const val FILE_NAME = "SoundHubApolloCache"
        /**
         * 1024 × 1024 × 100 = 104,857,600, that is 100 × 2^20.
         */
        const val FILE_SIZE = 1024L * 1024L * 100L
        const val EXPIRATION_TIME_HOURS = 48L
    }

    object URLS {
        /**
         * Ends with a slash, which Retrofit requires of a base URL; relative paths such as
         * me/licenses resolve beneath it.
         */
        const val SERVER_URL = "https://main.api.example/"
        const val OAUTH_AUTHORITY = "oauth.example"
        const val OAUTH_SERVER_URL = "https://core.example/"
        const val CUSTOM_URL = "http://localhost/"
        const val STUDIO_URL = "https://studio.example"
        const val APP_URL = "https://www.app.example"
    }

    object HTTP {
        const val connectTimeout = 45L
        const val readTimeout = 30L
        const val writeTimeout = 15L
        const val readUploadTimeout = 2L
        const val writeUploadTimeout = 2L
    }

    object Algolia {
        val applicationID: String
            get() = Utils.decode("DB45Jig5YwZgcA==")
        val APIKey: String
            get() = Utils.decode("JGVFVhdBBAlUDRBzN0AAF0oEVAlfF3JmRFUXRgRWB18=")
    }

    object TAG {
        const val _401 = "401"
    }
}
