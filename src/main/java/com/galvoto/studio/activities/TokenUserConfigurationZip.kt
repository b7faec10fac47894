/*
 * RxJava Function3 that packs a token, a user and a configuration into one Triple, in that order.
 * A zip operator can use it to emit the three results as a single value.
 */
package com.galvoto.studio.activities

import com.galvoto.api.models.TokenAPI
import com.galvoto.models.auth.User
import com.galvoto.models.configuration.GlobalExposedConfiguration
import io.reactivex.rxjava3.functions.Function3

internal object TokenUserConfigurationZip : Function3<TokenAPI, User, GlobalExposedConfiguration, Triple<TokenAPI, User, GlobalExposedConfiguration>> {

    override fun apply(token: TokenAPI, user: User, configuration: GlobalExposedConfiguration): Triple<TokenAPI, User, GlobalExposedConfiguration> {
        return Triple(token, user, configuration)
    }
}
