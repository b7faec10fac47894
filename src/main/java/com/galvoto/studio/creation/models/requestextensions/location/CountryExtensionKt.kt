package com.galvoto.studio.creation.models.requestextensions.location

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.location.Country
import com.galvoto.type.CountryCode
import com.galvoto.type.CountryInput

/**
 * A null iso becomes an absent field, not an explicit null.
 */
val Country.countryInput: CountryInput
    get() = CountryInput(Optional.presentIfNotNull(iso))

val Country.countryCode: CountryCode
    get() = CountryCode.safeValueOf(iso)
