/*
 * RxJava Function that returns its Boolean argument unchanged, for use in reactive chains.
 */
package com.galvoto.studioapi.account

import io.reactivex.rxjava3.functions.Function

internal object BooleanIdentityFunction: Function<Boolean, Boolean> {
    override fun apply(t: Boolean) = t
}
