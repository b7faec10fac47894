/*
 * Adapts a country entry from the stats API into a StatsProperties item, with its name as the
 * title and its flag string, parsed as a URI, as the artwork.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import android.net.Uri
import com.galvoto.api.stats.models.CountryDataAPI
import com.galvoto.studio.stats.StatsProperties

class CountryData(
    val flag: String,
    val iso: String,
    val name: String,
    val id: Int
) : StatsProperties {

    override fun id() = this.id
    override val title get() = name
    override fun getArtwork(context: Context, side: Int) = Uri.parse(flag)

    companion object {
        // The id is the hash of the ISO code, so two entries with the same code get the same id.
        fun initWith(countryDataAPI: CountryDataAPI) = CountryData(
            countryDataAPI.flag,
            countryDataAPI.iso,
            countryDataAPI.name,
            countryDataAPI.iso.hashCode()
        )
    }
}
