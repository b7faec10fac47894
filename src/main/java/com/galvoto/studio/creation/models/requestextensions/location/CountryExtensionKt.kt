/*
 * Turns a Country's iso value into GraphQL country types: an input object holding the code, or a
 * CountryCode enum value.
 */
package com.galvoto.studio.creation.models.requestextensions.location

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.location.Country
import com.galvoto.type.CountryCode
import com.galvoto.type.CountryInput

fun Country.getCountryInput(): CountryInput =
    CountryInput(Optional.presentIfNotNull(iso))

fun Country.getCountryCode(): CountryCode =
    CountryCode.safeValueOf(iso)
