package com.galvoto.models.musician

/**
 * Implementations report an Int value and a Boolean state check.
 */
interface StateInterface {
    fun getValue(): Int

    fun verifyState(): Boolean
}
