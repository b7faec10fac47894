/*
 * Builds a searchable service entry from a JSON object and throws ParsingException when the object
 * or its profile is missing. Missing scalar fields take the defaults of JSONObject's opt methods,
 * such as empty strings, false, or NaN for price. initWithSafe wraps initWith in
 * AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.search.models

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toTimeStamp
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.SearchItem
import java.util.UUID
import org.json.JSONObject

class ServicesSearch(
        avatar: Avatar?,
        val serviceTitle: String,
        val created: String,
        val timeStamp: Long,
        val description: String,
        val displayName: String,
        val id: String,
        val member: String,
        memberId: String,
        override var objectId: String,
        price: Double,
        pricingType: String,
        val profile: Profile,
        releaseDate: String,
        shouldIndex: Boolean,
        categoryType: String,
        val searchType: String,
        val user: String,
        v2Id: String
) : SearchItem {

    /**
     * Each instance gets a fresh random id, so two entries parsed from the same JSON differ here
     * while sharing identifier.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override val type: SearchType = SearchType.SERVICE
    /**
     * Computed once from the constructor's objectId, so later changes to objectId do not update
     * it.
     */
    override val identifier: Int = objectId.hashCode()

    companion object {

        @Throws(ParsingException::class)
        fun initWith(serviceJSON: JSONObject?): ServicesSearch {
            val trackJSON: JSONObject? = serviceJSON ?: null

            // trackJSON is simply serviceJSON, so this throws for a null input, and the message
            // then holds the text "null".
            if (trackJSON == null) {
                throw ParsingException.decodingException(serviceJSON.toString(), "trackJSON is Null")
            }

            val avatar = Avatar.initWith(trackJSON.optJSONObject("artwork"))
            val created = trackJSON.optString("created")
            // When toTimeStamp yields null, the timestamp is 0.
            val timeStamp = created.toTimeStamp() ?: 0L
            val id = trackJSON.optString("id")
            val description = trackJSON.optString("description")
            val displayName = trackJSON.optString("displayName")
            val member = trackJSON.optString("member")
            val memberId = trackJSON.optString("memberId")
            val objectId = trackJSON.optString("objectID")
            val profile = Profile.initWithSafe(trackJSON.optJSONObject("profile"))

            if (profile == null) {
                throw ParsingException.decodingException(trackJSON.toString(), "ProfileJSON is Null")
            }

            val releaseDate = trackJSON.optString("releaseDate")
            val shouldIndex = trackJSON.optBoolean("shouldIndex")
            val title = trackJSON.optString("title")
            val user = trackJSON.optString("user")
            val type = trackJSON.optString("type")
            val v2Id = trackJSON.optString("v2Id")
            val category = trackJSON.optString("category")
            // optDouble returns NaN when price is absent or not numeric.
            val price = trackJSON.optDouble("price")
            val pricingType = trackJSON.optString("pricingType")

            // The call is positional: title fills serviceTitle, category fills categoryType and
            // the JSON type field fills searchType, so the argument order must match the
            // constructor.
            return ServicesSearch(avatar, title, created, timeStamp, description, displayName, id, member, memberId, objectId, price, pricingType, profile, releaseDate, shouldIndex, category, type, user, v2Id)
        }

        fun initWithSafe(serviceJSON: JSONObject?): ServicesSearch? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(serviceJSON)
            }
        }
    }

    /**
     * Constructor parameters declared without val are copied into these mutable properties.
     */
    var avatar: Avatar? = avatar
    var v2Id: String = v2Id
    var price: Double = price
    var releaseDate: String = releaseDate
    var shouldIndex: Boolean = shouldIndex

    var pricingType: String = pricingType
    var categoryType: String = categoryType

    var memberId: String = memberId
}
