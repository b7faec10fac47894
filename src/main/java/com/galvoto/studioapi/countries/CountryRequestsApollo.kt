/*
 * Loads the country list through the Apollo client held by StudioApiWrapper and returns it as an
 * Rx Single of country fragments, via a lazily created single instance.
 */
package com.galvoto.studioapi.countries

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetCountriesQuery
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.CountryFragment
import com.galvoto.studioapi.StudioApiWrapper
import io.reactivex.rxjava3.core.Single

class CountryRequestsApollo private constructor() {

    companion object {
        private const val TAG = "COUNTRY_REQUESTS_APOLLO"

        private val instance: CountryRequestsApollo by lazy { Holder.INSTANCE }

        fun getCountries(): Single<List<CountryFragment>> {
            return instance.apolloClient.querySingleRx2(GetCountriesQuery()) {
                // A null list becomes empty, and null entries or entries without a fragment are
                // dropped.
                it.countries?.mapNotNull { country -> country?.countryFragment } ?: emptyList()
            }
        }
    }

    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    private object Holder {
        val INSTANCE = CountryRequestsApollo()
    }
}
