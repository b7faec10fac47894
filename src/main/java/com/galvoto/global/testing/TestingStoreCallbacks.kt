/*
 * Gives stores a mutable, nullable name for a testing method.
 */
package com.galvoto.global.testing

interface TestingStoreCallbacks {

    var testingMethod: String?
}
