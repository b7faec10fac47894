/*
 * Represents one sound kit search result built from JSON and shown through several presentation
 * interfaces, and lets it cross process boundaries as a Parcelable. initWith reads the JSON,
 * requires a profile and fills in defaults for missing fields, while initWithSafe wraps that call
 * for callers that want a nullable result. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, or values land in the wrong constructor parameters. Numeric
 * ids such as mediaId and objectIdV2 are derived once from the v2Id string when the object is
 * built.
 */
package com.galvoto.search.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.models.SourceFeature
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isValidPrice
import com.galvoto.global.helpers.Variable
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.mainuser.extensions.toMoneyFormatCurrency
import com.galvoto.models.Stats
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediaInterface
import com.galvoto.models.interfaces.SoundKitPresentation
import com.galvoto.models.interfaces.presentation.GroupBadgePresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.social.SocialInteraction
import com.galvoto.models.tracks.SearchItem
import org.json.JSONObject
import java.util.UUID

class SoundKitSearch(var avatar: Avatar?, val soundKitTitle: String, val id: String, val price: Double, override val isFreeDownload: Boolean, override val profile: Profile, var v2Id: String, val numberOfSounds: Int?, val isProKit: Boolean = false, override var isSponsored: Boolean = false) : SearchItem, SoundKitPresentation, MediaInterface, SimpleMusicianLabelPresentation, GroupBadgePresentation, FixedUniqueIdentifiable {

    /**
     * A new random value is generated on every construction, including in createFromParcel, so a
     * parcelled copy gets a different fixedUniqueId.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    override val type: SearchType = SearchType.SOUND_KIT

    /**
     * A v2Id of "123" gives 123, and an empty or non-numeric v2Id gives -1.
     */
    override val mediaId: Int = v2Id.toIntOrNull() ?: -1

    /**
     * The avatar is copied when the object is built, so reassigning the avatar var later does not
     * change imageToPresent.
     */
    override val imageToPresent: Avatar? = avatar

    override val placeholderRes: Int = R.drawable.ic_placeholder_track_88

    override val aspectRatio: String = "1:1"

    override var socialInteractionObs: Variable<SocialInteraction> = Variable(SocialInteraction())

    override val statsObs: Variable<Stats> = Variable(Stats())

    override val objectId: String = id

    override val objectIdV2: Int = v2Id.toIntOrNull() ?: -1

    override fun getTitleToPresent(context: Context?): String {
        return soundKitTitle
    }

    override fun getDescriptionToPresent(context: Context?): String {
        val displayName = profile.displayName
        // A profile without a display name yields an empty description rather than null.
        return if (displayName != null) {
            displayName
        } else {
            ""
        }
    }

    // Sponsored entries hash by their per-instance id so they stay distinct from the regular entry
    override val identifier: Int
        get() {
            val spId = if (this.isSponsored) {
                fixedUniqueId
            } else {
                id
            }

            return spId.hashCode()
        }

    override val itemPrice: Double?
        get() {
            // Returns the raw price only when isValidPrice accepts it. minPrice below returns
            // price without this check.
            return if (price.isValidPrice()) {
                price
            } else {
                null
            }
        }

    override val minPrice: Double?
        get() = price

    override val isSoundKitProKit: Boolean
        get() = isProKit

    /**
     * This is false whatever isSponsored holds. Within this class, isSponsored only affects
     * identifier and the parcel.
     */
    override val sponsored: Boolean
        get() = false

    override val musicianId: Int?
        get() = profile.idV2

    override val sourceFeature: SourceFeature
        get() = SourceFeature.SEARCH

    override val genericColorRes: Int
        get() = R.color.appFillDecorativeVioletLoudColor

    override val reportId: String
        get() = objectId

    override fun getCartLabel(context: Context): String {
        // The price is formatted as currency without the isValidPrice check used by itemPrice.
        return String.format(com.galvoto.translations.R.string.lb_buy_price.idToString(context), price.toMoneyFormatCurrency())
    }

    override fun getGenericText(context: Context?): String? {
        // The credit label appears only for pro kits whose price passes isValidPrice. Every other
        // kit gets no generic text.
        return if (isProKit && price.isValidPrice()) {
            com.galvoto.translations.R.string.lb_one_credit.idToString(context)
        } else {
            null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.avatar, flags)
        parcel.writeString(this.soundKitTitle)
        parcel.writeString(this.id)
        parcel.writeDouble(this.price)
        parcel.writeInt(if (this.isFreeDownload) 1 else 0)
        parcel.writeParcelable(this.profile, flags)
        parcel.writeString(this.v2Id)
        // A nullable Int is written as a flag: 0 alone means null, and 1 is followed by the value.
        // The Creator reads the flag first.
        if (this.numberOfSounds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.numberOfSounds)
        }
        parcel.writeInt(if (this.isProKit) 1 else 0)
        parcel.writeInt(if (this.isSponsored) 1 else 0)
    }

    class Creator : Parcelable.Creator<SoundKitSearch> {
        override fun createFromParcel(parcel: Parcel): SoundKitSearch {
            // Reads the fields in exactly the order writeToParcel wrote them. The !! calls throw
            // if a string or the profile comes back null.
            return SoundKitSearch(
                parcel.readParcelable<Avatar>(SoundKitSearch::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readParcelable<Profile>(SoundKitSearch::class.java.classLoader)!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SoundKitSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundKitSearch> = Creator()

        @Throws(ParsingException::class)
        fun initWith(soundKit: JSONObject?): SoundKitSearch {

            // On a null argument, soundKit.toString() yields "null", which goes into the
            // exception.
            val json = soundKit ?: throw ParsingException.decodingException(soundKit.toString(), "albumJSON is Null")

            val avatar = Avatar.initWithSafe(json.optJSONObject("artwork"))
            val id = json.optString("id")

            val metadata: JSONObject? = json.optJSONObject("metadata")
            // A missing metadata object or a missing free key both count as not free.
            val free = metadata?.optBoolean("free") ?: false

            val proKitContext: JSONObject? = json.optJSONObject("proKitContext")
            val proKit = proKitContext?.optBoolean("enabled") ?: false

            // A profile that cannot be parsed aborts the whole item, unlike the artwork, which may
            // be null.
            val profile = Profile.initWithSafe(json.optJSONObject("profile")) ?: throw ParsingException.decodingException(json.toString(), "ProfileJSON is Null")

            val title = json.optString("title")
            val v2Id = json.optString("v2Id")
            // The org.json optDouble method returns NaN when price is missing or not numeric.
            val price = json.optDouble("price")

            // numberOfSounds is always 0 here, never null, so parcelling writes flag 1 followed by
            // 0. isSponsored stays at its default of false.
            return SoundKitSearch(avatar, title, id, price, free, profile, v2Id, 0, proKit)
        }

        fun initWithSafe(soundKitsJSONObject: JSONObject?): SoundKitSearch? {
            // Callers get a nullable SoundKitSearch through AnalyticsManager.runSafelyAndLog
            // instead of handling the ParsingException declared on initWith.
            return AnalyticsManager.runSafelyAndLog { initWith(soundKitsJSONObject) }
        }
    }
}
