/*
 * Describes a price range and the list of licenses on offer, with a hand-written Moshi adapter for
 * each License. The adapter reads the object as a map and coerces loosely typed fields: numbers
 * arrive as Double and are narrowed, and price may be either a number or text. Nested file types
 * and features are decoded leniently through the shared Moshi instance. Input that is not an
 * object falls back to defaultFromJsonParsing.
 */
package com.galvoto.api.models

import com.galvoto.api.APIWrapper
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.Throws

class LicensesAPI(
        @Json(name = "min_price") val minPrice: Double? = null,
        @Json(name = "max_price") val maxPrice: Double? = null,
        @Json(name = "list") val list: List<License>? = null
) {

    class License(
            @Json(name = "license_id") val id: Int,
            @Json(name = "name") val name: String,
            @Json(name = "price") val price: String? = null,
    		@Json(name = "main_type") var type: Int? = null,
            @Json(name = "publishing_percent") var publishingPercent: Double? = null,
            @Json(name = "pub_percent_beats") val publishingPercentBeats: Double? = null,
            @Json(name = "pub_percent_with_hook") val publishingPercentWithHook: Double? = null,
            @Json(name = "pub_percent_other") val publishingPercentOther: Double? = null,
            @Json(name = "minimum_offer_amount") val minOffer: Double? = null,
            @Json(name = "file_types_included") var fileTypes: FilesTypes? = null,
            @Json(name = "file_types") var fileTypesStr: String? = null,
            @Json(name = "features") val features: List<Feature>? = null
    ) {
        class Adapter : SuperAdapter<License>() {
            @ToJson @Throws(NetworkException::class)
            fun toJson(license: License): String = defaultToJsonParsing()

            /**
             * readJsonValue turns JSON numbers into Double, so integer fields are read as Double
             * and converted with toInt.
             */
            @FromJson @Throws(NetworkException::class, IOException::class)
            fun fromJson(json: JsonReader): License? =
                    (json.readJsonValue() as? Map<String, Any?>)?.let {
                        // Missing fields get fallbacks: license_id becomes -1, name and file_types
                        // become empty strings, and the rest stay null. A numeric price of 29.99
                        // becomes the text "29.99", and a main_type of 2.0 becomes 2. If the value
                        // is not an object, the whole let is skipped and defaultFromJsonParsing is
                        // used instead.
                        License(
                                (it["license_id"] as? Double)?.toInt() ?: -1,
                                it["name"] as? String ?: "",
                                ((it["price"] as? Double)?.toString() ?: (it["price"] as? String)),
                                ((it["main_type"] as? Double)?.toInt() ?: (it["main_type"] as? Int)),
                                it["publishing_percent"] as? Double,
                                it["pub_percent_beats"] as? Double,
                                it["pub_percent_with_hook"] as? Double,
                                it["pub_percent_other"] as? Double,
                                it["minimum_offer_amount"] as? Double,
                                APIWrapper.API.moshi
                                    .adapter<FilesTypes>(FilesTypes::class.java)
                                    .lenient()
                                    .fromJsonValue(it["file_types_included"]),
                                it["file_types"] as? String ?: "",
                                (it["features"]?.let {
                                    // features is decoded as List<Feature> through a parameterized
                                    // type with a lenient adapter; an absent key leaves features
                                    // null.
                                    APIWrapper.API
                                            .moshi
                                            .adapter<List<Feature>>(
                                                    Types.newParameterizedType(
                                                            List::class.java,
                                                            Feature::class.java
                                                    )
                                            ).lenient().fromJsonValue(it)
                                })
                        )
                    } ?: this.defaultFromJsonParsing()
        }
    }

    /**
     * Flags for which audio file formats a license includes.
     */
    class FilesTypes(
            @Json(name = "mp3") val hasMP3: Boolean,
            @Json(name = "wav") val hasWav: Boolean,
            @Json(name = "trackStems") val hasTrackStems: Boolean
    )

    /**
     * One listed perk of a license: an icon reference and its text.
     */
    class Feature(
            @Json(name = "icon") val icon: String,
            @Json(name = "text") val text: String
    )
}
