/*
 * Profile is the app's parcelable model of a musician profile. It is built from several server
 * shapes: a Moshi JSON map through Adapter.fromJson, an org.json object through initWith, and the
 * various API and user models through the other companion factories. It then exposes
 * ProfileInterface display values such as title, description, image, shape and identifier.
 * Adapter.toJson turns a profile back into a flat string map. The observable stats and social
 * interaction are seeded from the constructor values when the object is created, and are not
 * updated when those fields change later.
 */
package com.galvoto.models.musician

import android.content.Context
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.auth.responses.MusicianOnBoardingResponse
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.enums.Endpoint
import com.galvoto.api.models.MusicianAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.galvoto.global.R
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.helpers.Variable
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.models.Stats
import com.galvoto.models.auth.Achievement
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.interfacesCommon.ProfileInterface
import com.galvoto.models.social.SocialInteraction
import com.galvoto.models.social.SocialLink
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * Every field is a mutable constructor property with a default, so each factory sets only what its
 * source provides. Equality, hashCode and copy come from the data class and cover only these
 * parameters, so fixedUniqueId and the other body properties do not affect equality. Body
 * properties are not parceled and are recomputed whenever the primary constructor runs again,
 * including on unparceling.
 */
@Parcelize
data class Profile (override var id: String = "",
                    override var idV2: Int = -1,
                    override var displayName: String? = "",
                    override var userName: String? = "",
                    override var location: String? = "",
                    override var avatar: Avatar? = Avatar(),
                    override var permalink: String? = "",
                    override var galvotoURI: String? = "",
                    override var propageURI: String? = "",
                    override var biography: String? = "",
                    override var isVerified: Boolean? = false,
                    override var subscriptionType: SubscriptionType? = SubscriptionType.NONE,
                    override var socialInteraction: SocialInteraction? = SocialInteraction(),
                    override var achievements: List<Achievement>? = emptyList(),
                    override var badges:List<BadgeType>? = emptyList(),
                    override var tags: List<String>? = emptyList(),
                    override var socialLinks: List<SocialLink> = emptyList(),
                    override var bulks: List<BulkDeal> = emptyList(),
                    override var stats: Stats? = null,
                    override var isSponsored: Boolean = false,
                    // Carried from the GraphQL profile fragments by the studio's ProfileFactory.
                    var collaborators: List<String> = emptyList(),
                    var genres: List<String> = emptyList(),
                    var myProfileDefaultCollaboratorEarningsSplit: String? = null) : Parcelable, ProfileInterface, FixedUniqueIdentifiable {

    // A fresh random value for each instance, not written to the Parcel. A copy or an unparceled
    // profile therefore gets a different fixedUniqueId than its source.
    @IgnoredOnParcel
    override var fixedUniqueId = UUID.randomUUID().toString()

    // Captured once at construction. A null stats becomes an all-zero Stats, and later assignments
    // to stats do not reach this Variable.
    @IgnoredOnParcel
    @Transient
    override val statsObs: Variable<Stats> = Variable(stats ?: Stats(0, 0, 0, 0, 0, 0, 0, 0))
    // Seeded the same way from socialInteraction, falling back to an empty SocialInteraction when
    // that is null.
    @IgnoredOnParcel
    @Transient
    override val socialInteractionObs: Variable<SocialInteraction> = Variable(socialInteraction ?: SocialInteraction())
    @IgnoredOnParcel
    @Transient
    override val placeholderRes: Int = R.drawable.ic_placeholder_user_88
    // A square ratio, consistent with isFormatOval returning true.
    @IgnoredOnParcel
    @Transient
    override val aspectRatio: String = "1:1"

    // A null displayName yields an empty title rather than the text "null".
    override fun getTitleToPresent(context: Context?): String = displayName ?: ""
    // For example, permalink "jane" gives "@jane". A null permalink gives just "@".
    override fun getDescriptionToPresent(context: Context?): String =  String.format("@%s", permalink ?: "")

    override val imageToPresent: Avatar?
        get() = avatar

    override val presentationName: String
        get() = displayName ?: ""

    // Self-reference so ProfileInterface callers can reach the concrete Profile. It is rebuilt on
    // construction, so it is not parceled.
    @IgnoredOnParcel
    override val profile: Profile = this

    override val socialMediaEndPoint: Endpoint
        get() = Endpoint.MUSICIAN
    override val socialAnalyticsContentType: AnalyticsManager.ContentDetails
        get() = AnalyticsManager.ContentDetails.PROFILE

    // Non-sponsored profiles with the same id share an identifier. Sponsored ones hash their
    // per-instance fixedUniqueId, so the same musician shown as a sponsored entry gets an
    // identifier distinct from the regular entry and from other instances.
    @IgnoredOnParcel
    override val identifier: Int
        get() = if (isSponsored) this.fixedUniqueId.hashCode() else this.id.hashCode()

    override val isFormatOval: Boolean
        get() = true

    @IgnoredOnParcel
    override val objectId: String
        get() = id

    @IgnoredOnParcel
    override val objectIdV2: Int
        get() = idV2

    @IgnoredOnParcel
    override val isFromSponsoredInteraction: Boolean
        get() = isSponsored

    // Moshi adapter that maps between the server's snake_case profile object and Profile.
    class Adapter : SuperAdapter<Profile>() {

        @ToJson
        fun toJson(profile: Profile): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                put("user_id", profile.idV2.toString())
                profile.displayName?.let { put("display_name", it) }
                profile.location?.let { put("location", it) }
                profile.avatar?.let { put("avatar", APIWrapper.API.moshi.adapter(Avatar::class.java).toJson(it)) }
                profile.permalink?.let { put("permalink", it) }
                profile.galvotoURI?.let { put("galvoto_uri", it) }
                profile.propageURI?.let { put("propage_uri", it) }
                profile.biography?.let { put("biography", it) }
                // The Boolean is written as the text "true" or "false".
                profile.isVerified?.let { put("verified", it.toString()) }
                profile.subscriptionType?.let { put("subscription_type", APIWrapper.API.moshi.adapter(SubscriptionType::class.java).toJson(it)) }
                profile.socialInteraction?.let { put("social_interaction", APIWrapper.API.moshi.adapter(SocialInteraction::class.java).toJson(it)) }
            }
        }

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): Profile {
            // readJsonValue turns a JSON object into a Map and every JSON number into a Double.
            // This is why the keys below are cast to Double before conversion.
            val any = json.readJsonValue()
            // Any top-level value that is not a JSON object is passed to SuperAdapter's
            // defaultFromJsonParsing.
            return when (any) {
                is Map<*, *> -> {

                    // For example, a user_id of 42 arrives as 42.0 and becomes 42, giving id
                    // "MR42". A missing or non-numeric user_id gives -1 and id "MR-1".
                    val id: Int = (any["user_id"] as? Double)?.toInt() ?: -1

                    // userName is filled from display_name as well. verified is true for a JSON
                    // true or the number 1; anything else, including absence, gives false. stats,
                    // bulks and socialLinks always start empty.
                    val profile = Profile(id = "MR$id",
                            idV2 = id,
                            displayName = any["display_name"] as? String,
                            userName = any["display_name"] as? String,
                            location = any["location"] as? String,
                            permalink = any["permalink"] as? String,
                            galvotoURI = any["galvoto_uri"] as? String,
                            propageURI = any["propage_uri"] as? String,
                            isVerified = any["verified"] as? Boolean
                                    ?: ((any["verified"] as? Double)?.toInt() == 1),
                            biography = any["biography"] as? String,
                            stats = null,
                            bulks = emptyList(),
                            socialLinks = emptyList(),
                            avatar = any["avatar"]?.let {
                                // Nested objects are converted from the already-read Map or List
                                // value. A missing key leaves the field null instead of the
                                // constructor default.
                                APIWrapper.API.moshi.adapter(Avatar::class.java).fromJsonValue(it)
                            },
                            subscriptionType = any["subscription_type"]?.let {
                                APIWrapper.API.moshi.adapter(SubscriptionType::class.java).fromJsonValue(it)
                            },
                            socialInteraction = any["social_interaction"]?.let {
                                APIWrapper.API.moshi.adapter(SocialInteraction::class.java).fromJsonValue(it)
                            })

                    return profile
                }

                else -> defaultFromJsonParsing()
            }
        }

    }

    companion object {

        /**
         * Runs the throwing initWith inside AnalyticsManager.runSafelyAndLog, and the nullable
         * result comes from that helper.
         */
        fun initWithSafe(profileJsonObject: JSONObject?): Profile? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(profileJsonObject = profileJsonObject)
            }
        }

        @Throws(ParsingException::class, JSONException::class)
        fun initWith(profileJsonObject: JSONObject?): Profile {
            // Kotlin's toString on a null reference yields "null", so the exception message
            // carries that text.
            if (profileJsonObject == null) {
                throw ParsingException.decodingException(profileJsonObject.toString(), "profileJsonObject is Null")
            }
            // optString returns "" when memberId is absent, which the v2Id fallback below handles.
            val id = profileJsonObject.optString("memberId")
            // Without a v2Id, take the number after the two-character prefix of memberId
            val v2ID = if (profileJsonObject.optInt("v2Id") != 0) {
                profileJsonObject.optInt("v2Id")
            } else {
                // optInt gives 0 for a missing or unparsable v2Id, so 0 counts as absent. For
                // example, memberId "MR123" yields 123. "MRx" or an id of two characters or fewer
                // yields 0.
                if (id.isNotEmpty() && id.length > 2) {
                    id.substring(2, id.length).toIntOrNull() ?: 0
                } else {
                    0
                }
            }
            // optString turns missing keys into "" rather than null, unlike the Moshi path.
            // permalink is read from "username". Badge entries that are not strings, or that
            // BadgeType.initWithSafe rejects, are dropped by mapNotNull.
            val profile = Profile(
                    id = id,
                    idV2 = v2ID,
                    displayName = profileJsonObject.optString("displayName"),
                    location = profileJsonObject.optString("location"),
                    biography = profileJsonObject.optString("bio"),
                    avatar = Avatar.initWithSafe(profileJsonObject.optJSONObject("avatar")),
                    badges = profileJsonObject.optJSONArray("badges")?.run {
                        (0 until this.length()).mapNotNull { BadgeType.initWithSafe(this[it] as? String) }
                    } ?: emptyList(),
                    permalink = profileJsonObject.optString("username"))
            // Verification is derived from the parsed badges, overriding the constructor default.
            // It must run after badges is set.
            profile.isVerified = profile.badges?.contains(BadgeType.VERIFIED)
            return profile
        }

        /**
         * Returns null when either the user or its profile is missing. A missing producer leaves
         * the profile unverified, and permalink comes from propageLink.
         */
        fun initWith(userAPI: UserAPI?): Profile? {
            userAPI ?: return null
            val profile = userAPI.profile ?: return null
            val producer = userAPI.producer
            return Profile(id = "MR${userAPI.id}", idV2 = userAPI.id, displayName = userAPI.displayName, permalink = userAPI.propageLink, isVerified = producer?.isVerified ?: false, location = profile.location, avatar = Avatar.initWithSafe(profile.avatar))
        }

        /**
         * Same rule as the UserAPI overload, but the avatar is reused directly and no permalink is
         * set.
         */
        fun initWith(user: User?): Profile? {
            user ?: return null
            val profile = user.profile ?: return null
            val producer = user.producer
            return Profile(id = "MR${user.id}", idV2 = user.id, displayName = user.displayName, isVerified = producer?.isVerified ?: false, location = profile.location, avatar = profile.avatar)
        }

        /**
         * Social interaction is converted from the API form. A null musician gives null.
         */
        fun initWith(musicianAPI: MusicianAPI?): Profile? {
            musicianAPI ?: return null
            return Profile(id = "MR${musicianAPI.id}", idV2 = musicianAPI.id, displayName = musicianAPI.displayName, location = musicianAPI.location, avatar = Avatar.initWithSafe(musicianAPI.avatar), permalink = musicianAPI.permalink, isVerified = musicianAPI.isVerified, socialInteraction = SocialInteraction.initWith(musicianAPI.socialInteraction))
        }

        /**
         * The only overload taking a non-null source, so it always returns a profile, including
         * both URIs.
         */
        fun initWith(response: MusicianOnBoardingResponse): Profile {
            return Profile(id = "MR${response.id}", idV2 = response.id, displayName = response.displayName, location = response.location, avatar = Avatar.initWithSafe(response.avatarAPI), permalink = response.permalink, isVerified = response.isVerified, socialInteraction = SocialInteraction.initWith(response.socialInteractionAPI), galvotoURI = response.galvotoUri, propageURI = response.propageUri)
        }

        /**
         * This is the only path here that carries biography and subscriptionType from an API
         * model.
         */
        fun initWith(profileAPI: ProfileAPI?): Profile? {
            profileAPI?.let {
                return Profile(id = "MR${profileAPI.id}",
                        idV2 = profileAPI.id,
                        displayName = profileAPI.displayName,
                        location = profileAPI.location,
                        avatar = Avatar.initWithSafe(it.avatar),
                        permalink = profileAPI.permalink,
                        galvotoURI = profileAPI.galvotoUri,
                        propageURI = profileAPI.propageUri,
                        biography = it.biography,
                        isVerified = profileAPI.isVerified,
                        subscriptionType = it.subscriptionType,
                        socialInteraction = SocialInteraction.initWith(profileAPI.socialInteraction))
            }
            return null
        }

        /**
         * Returns null when the profile part is null, even if id and displayName are present.
         */
        fun initWith(id: Int, profile: User.Profile?, displayName: String?): Profile? {
            profile ?: return null
            return Profile(id = "MR$id", idV2 = id, displayName = displayName, location = profile.location, avatar = profile.avatar)
        }

        /**
         * id keeps its default "", so objectId is empty. A non-sponsored identifier is then
         * "".hashCode() for every profile built this way.
         */
        fun initWith(id: Int, displayName: String): Profile {
            return Profile(idV2 = id, displayName = displayName)
        }

        /**
         * Carries propageURI but no galvotoURI, and returns null for a missing collaborator.
         */
        fun initWith(collaborator: TrackAPI.Collaborator?): Profile? {
            collaborator?.let {
                return Profile(id = "MR${it.id}",
                        idV2 = it.id,
                        displayName = it.displayName,
                        location = it.location,
                        avatar = Avatar.initWithSafe(it.avatarAPI),
                        permalink = it.permalink,
                        propageURI = it.propageUri,
                        isVerified = it.isVerified,
                        socialInteraction = SocialInteraction.initWith(it.socialInteractionAPI))
            }
            return null
        }

    }

}
