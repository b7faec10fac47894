/*
 * Holds one process-wide country list behind a lazily created holder singleton and refreshes it
 * from CountryWrapper's store callbacks. The refresh happens as a side effect inside the Single's
 * map step. The list therefore changes only when something subscribes through fetchCountries or
 * loadCountries.
 */
package com.galvoto.countries

import android.util.Log
import com.galvoto.models.location.Country
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class CountriesGlobalStore private constructor() {

    var countries: MutableList<Country> = mutableListOf()

    private object Holder {
        val INSTANCE = CountriesGlobalStore()
    }

    companion object {
        const val TAG = "COUNTRIES_GLOBAL_STORE"

        private val instance: CountriesGlobalStore by lazy { Holder.INSTANCE }

        val countries: List<Country>
            get() = instance.countries

        /**
         * Subscribes only to log the outcome; the caller owns the returned Disposable.
         */
        fun loadCountries(): Disposable = instance.loadCountries()

        fun fetchCountries(): Single<List<Country>> =
            instance.fetchCountries()
    }

    private fun loadCountries(): Disposable =
        fetchCountries().subscribe(
            {
                Log.d(TAG, "Success Getting Countries")
            },
            {
                Log.e(TAG, "Error Getting Countries: ${it.message}")
            }
        )

    private fun fetchCountries(): Single<List<Country>> {
        return CountryWrapper.getCountryStoreCallbacks().getCountries().map {
            it.updateCountries()
            it
        }
    }

    private fun List<Country>.updateCountries(): List<Country> {
        // The list is cleared and refilled in place, so a reference taken earlier from countries
        // sees the new entries.
        val storedCountries = instance.countries.apply {
            clear()
            addAll(this@updateCountries)
        }

        return storedCountries

    }
}
