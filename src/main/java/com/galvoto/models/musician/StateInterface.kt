/*
 * Contract exposing an integer value and a boolean state check.
 */
package com.galvoto.models.musician

interface StateInterface {
    val value: Int

    fun verifyState(): Boolean
}
