/*
 * Names of HTTP headers kept in one place so requests refer to the same header strings.
 */
package com.galvoto.api.global

object GlobalHeaders {
    const val CONTENT_TYPE = "Content-Type"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val APP = "app"
    const val SESSION = "session"
    const val USER_AGENT = "User-Agent"
    const val UUID = "Uuid"
    const val VERSION = "version"
    const val AUTHORIZATION = "Authorization"
}
