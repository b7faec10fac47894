/*
 * Supplies the country list by fetching countries through the Apollo request and converting each
 * result with the factory.
 */
package com.galvoto.studio.creation.country

import com.galvoto.countries.CountryStoreCallbacks
import com.galvoto.models.location.Country
import com.galvoto.studio.creation.models.factories.location.CountryFactory
import com.galvoto.studioapi.countries.CountryRequestsApollo
import io.reactivex.rxjava3.core.Single

class CountryStoreRequestImplementation : CountryStoreCallbacks {

    override fun getCountries(): Single<List<Country>> {

        return CountryRequestsApollo.getCountries().map {
            // Entries that initWithSafe maps to null are dropped, so the list can be shorter than
            // the response.
            it.mapNotNull { CountryFactory.initWithSafe(it) }
        }
    }
}
