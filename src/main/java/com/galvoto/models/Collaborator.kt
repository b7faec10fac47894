/*
 * Models a musician credited on a track, together with their percent, role and profit share, and
 * is Parcelable so it can be passed between Android components. The Moshi adapter reads the raw
 * JSON into a map and takes the musician from the root object or from a nested "musician" key. It
 * then fills the other fields from the map, using defaults when a key is missing or has the wrong
 * type. The companion factories build the same model from a track API collaborator, from a form
 * collaborator (which throws on null) or from a bare profile with zeroed shares.
 */
package com.galvoto.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.APIWrapper
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.tracks.models.TrackFormAPI
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Profile
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize
import java.io.IOException

@Parcelize
class Collaborator(
    @Json(name = "musician")
    val musician: Musician,
    @Json(name = "percent")
    val percent: Int,
    @Json(name = "role")
    val role: String,
    @Json(name = "role_id")
    val roleId: Int,
    @Json(name = "profit_share")
    val profitShare: Double,
) : Parcelable {
    class Adapter : SuperAdapter<Collaborator>() {
        @ToJson
        @Throws(NetworkException::class)
        fun toJson(collaborator: Collaborator): String = defaultToJsonParsing()

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): Collaborator? {
            // readJsonValue yields JSON numbers as Double, which is why the numeric fields below
            // are cast to Double and then truncated; for example, a percent of 50.0 becomes 50.
            val value = json.readJsonValue()
            return (value as? Map<String, Any?>)?.let { collaboratorMap ->
                // The musician may be embedded in the root object or nested under "musician"
                val adapter = APIWrapper.API.moshi.adapter<Musician>(Musician::class.java)
                val musician = adapter.fromJsonValue(collaboratorMap)
                    ?: adapter.fromJsonValue(collaboratorMap["musician"])
                // When the value is not a map, or neither musician attempt succeeds, the result
                // comes from defaultFromJsonParsing instead.
                musician?.let {
                    Collaborator(
                        musician,
                        role = collaboratorMap["role"] as? String ?: "",
                        percent = (collaboratorMap["percent"] as? Double)?.toInt() ?: 0,
                        roleId = (collaboratorMap["role_id"] as? Double)?.toInt() ?: 0,
                        profitShare = collaboratorMap["profit_share"] as? Double ?: 0.0
                    )
                } ?: defaultFromJsonParsing()
            } ?: defaultFromJsonParsing()
        }
    }

    companion object {
        /**
         * Returns null, rather than throwing, when the source is null or Musician.initWith gives
         * no musician.
         */
        fun initWith(source: TrackAPI.Collaborator?): Collaborator? {
            return source?.let {
                Musician.initWith(it)?.let { mus ->
                    Collaborator(mus, it.percent, it.role, it.roleId, it.profitShare)
                }
            }
        }

        @Throws(ParsingException::class)
        fun initWith(source: TrackFormAPI.Collaborator?): Collaborator {
            return source?.let {
                val musician = Musician.initWith(it.profile)
                Collaborator(
                    musician,
                    it.publishing.toInt(),
                    it.roleId.name,
                    it.roleId.value,
                    it.profitShare
                )
            } ?: throw ParsingException.decodingException(
                source.toString(),
                "TrackFormAPI.Collaborator is Null"
            )
        }

        /**
         * Calls the throwing overload through AnalyticsManager.runSafelyAndLog, which decides what
         * is returned when parsing fails.
         */
        fun initWithSafe(collaborator: TrackFormAPI.Collaborator) = AnalyticsManager.runSafelyAndLog {
            initWith(collaborator)
        }

        /**
         * The musician's id comes from profile.idV2, and every share value is zero with an empty
         * role.
         */
        fun initWith(profile: Profile): Collaborator {
            val musician = Musician(
                profile.idV2,
                profile
            )
            return Collaborator(musician, 0, "", 0, 0.0)
        }
    }
}
