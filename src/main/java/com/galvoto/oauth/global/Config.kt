/*
 * Groups the string constants used as form field names, header names and library settings, and
 * exposes the OAuth client credentials. Each credential getter runs a constant through
 * Utils.decode, so the value is decoded again on every access.
 */
package com.galvoto.oauth.global

/**
 * Config
 */
object Config {

    // Post
    object Post {
        const val GRANT_TYPE = "grant_type"
        const val CLIENT_ID = "client_id"
        const val CLIENT_SECRET = "client_secret"
        const val SESSION = "session"
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
    }

    // Headers
    object Headers {
        const val APP = "app"
        const val VERSION = "version"
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"

        const val SESSION = "session"
        const val UUID = "Uuid"
    }

    // Library
    object Library {
        const val OAUTH_SERVER_URL = "https://api.dev.v2.example/"

        const val name = "DemoApp"
    }

    object OAuth {
        /**
         * This is a getter with no backing field, so each read repeats the Base64 and XOR
         * decoding.
         */
        val clientId: String
            get(): String {
                // Base64-encoded and XOR-obfuscated
                return Utils.decode(
                        "d2VFVERGBAEDDg8gNhUVAQdTQkIXQi0+"
                )
            }
        val clientSecret: String
            get(): String {
                // Base64-encoded and XOR-obfuscated
                return Utils.decode(
                        "cDJQUERXUAMGD0APFSApNCtdeQBheSN3QRkqJHpaX0B7FwNCUAE0QBR2clYYOSBFMwNdXGBodg=="
                )
            }
    }
}
