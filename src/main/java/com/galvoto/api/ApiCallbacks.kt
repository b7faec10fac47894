package com.galvoto.api

/**
 * Implemented by the application, which owns the concrete [SuperAPI] (clients, Moshi, headers).
 */
interface ApiCallbacks {
    fun getSuperAPI(): SuperAPI
}
