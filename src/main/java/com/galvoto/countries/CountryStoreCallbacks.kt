/*
 * Supplies the country list as an RxJava Single, the source that CountryWrapper holds.
 */
package com.galvoto.countries

import com.galvoto.models.location.Country
import io.reactivex.rxjava3.core.Single

interface CountryStoreCallbacks {
    fun getCountries(): Single<List<Country>>
}
