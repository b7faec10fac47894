package com.galvoto.global.testing

/**
 * The chosen testing method is stored and read back as a plain string.
 */
interface TestingStoreCallbacks {

    fun getTestingMethod(): String

    fun setTestingMethod(newMethod: String)
}
