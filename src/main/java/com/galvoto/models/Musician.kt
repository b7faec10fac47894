/*
 * Models a musician by combining a Profile, an optional Producer, Stats, bulk deals and a
 * sponsored flag. Instances come from the companion's initWith factories (one per API response
 * type), from the Moshi Adapter, or from a Parcel. The order of fields in writeToParcel must match
 * the order in which CREATOR reads them. Stats and social interaction are also held in Variable
 * wrappers, which follow and unFollow change at once, then either replace with the server's values
 * or roll back on error. After a successful request, the shared follow and unFollow subjects emit
 * the profile id.
 */
package com.galvoto.models

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.auth.responses.MusicianOnBoardingResponse
import com.galvoto.api.auth.responses.MusicianProfileResponse
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.enums.Endpoint
import com.galvoto.api.models.FollowersAPI
import com.galvoto.api.models.MusicianAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.search.models.SearchResponse
import com.galvoto.api.social.SocialInteractionRequests
import com.galvoto.global.helpers.Variable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.auth.BadgeType
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.interfaces.ProfileEssential
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.social.SocialInteraction
import com.galvoto.models.social.SocialInteractionResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Replace this model by User in some places and in others use only public Profile() Model", level = DeprecationLevel.WARNING)
class Musician(
        override val idV2: Int = -1,
        override var profile: Profile = Profile(),
        var producer: Producer? = null,
        var username: String = "",
        var showName: String? = null,
        var bulkDeals: List<BulkDeal> = listOf(),
        var stats: Stats? = null,
        override var isSponsored: Boolean = false)
    : android.os.Parcelable, ProfileEssential, Identifiable, MediumPresentation, SimpleMusicianLabelPresentation {

    /**
     * Set once at construction, in this order: the profile's flag, then the producer's flag, then
     * false. update() swaps the profile later but does not recompute this value.
     */
    @Transient
    override val isVerified: Boolean = profile.isVerified ?: producer?.isVerified ?: false
    @Transient
    val statsObs = Variable(stats ?: Stats(0, 0, 0, 0, 0, 0, 0, 0))
    /**
     * Like statsObs, this is seeded from the initial profile and falls back to a default
     * SocialInteraction when the profile has none.
     */
    @Transient
    val socialInteractionObs = Variable(profile.socialInteraction ?: SocialInteraction())

    override val identifier: Int
        get() = idV2

    @Transient
    override val placeholderRes: Int? = com.galvoto.global.R.drawable.ic_placeholder_user_88

    override val avatar: Avatar?
        get() = profile.avatar

    /**
     * The last fallback, username, is a non-null String, so this getter never actually yields
     * null.
     */
    override val displayName: String?
        get() = showName ?: profile.displayName ?: username

    override val isPremium: Boolean
        get() = profile.badges?.contains(BadgeType.PREMIUM) ?: false

    /**
     * This uses only profile.displayName and ignores showName and username; it returns an empty
     * string when the profile has no display name.
     */
    override fun getTitleToPresent(context: Context?): String = profile.displayName ?: ""

    override fun getDescriptionToPresent(context: Context?): String {
        // A permalink "abc" gives "@abc"; a null permalink gives just "@".
        return String.format("@%s",profile.permalink ?: "")
    }

    override val imageToPresent: Avatar?
        get() = profile.avatar

    override val isFormatOval = true

    @Transient
    override val aspectRatio = "1:1"

    /**
     * For example, idV2 42 gives "MR42", and the default id -1 gives "MR-1".
     */
    val reportID: String
        get() = "MR$idV2"

    /**
     * Copies profile, stats and bulk deals from another instance; idV2, producer, username,
     * showName and isVerified are left as they are. The observable wrappers are set only when the
     * incoming value is non-null, so a null incoming stats still clears the stats field while
     * statsObs keeps its old value.
     */
    fun update(musician: Musician?) {
        if (musician == null) return
        musician.stats?.let {
            statsObs.value = it
            statsObs.update()
        }

        musician.profile.socialInteraction?.let {
            socialInteractionObs.value = it
            socialInteractionObs.update()
        }

        profile = musician.profile
        stats = musician.stats
        bulkDeals = musician.bulkDeals
    }

    /**
     * Only LoginStatus.Connected toggles the follow state, based on the current
     * socialInteractionObs value. Any other status, including null, runs loginAction, if one is
     * given.
     */
    fun switchFollow(status: LoginStatus?, loginAction:(()->Unit)?) {
        if (status == LoginStatus.Connected){
            if (socialInteractionObs.value.isFollowing) unFollow() else follow()
        }else{
            loginAction?.invoke()
        }
    }

    /**
     * Changes the UI state first: followers goes up by one and isFollowing becomes true. On
     * success, both values are replaced with the server's. On error, the change is undone, so 10
     * followers becomes 11 and then returns to 10. Only a successful response emits on the shared
     * follow subject.
     */
    private fun follow() {
        statsObs.value.followers += 1
        socialInteractionObs.value.isFollowing = true
        updateSocial()

        val params = SocialInteractionRequests.Params.build {
            endpoint = Endpoint.MUSICIAN
            action = SocialInteractionRequests.ActionType.FOLLOW
            id = idV2
        }
        // observeOn(AndroidSchedulers.mainThread()) means the success and error callbacks, and the
        // observer updates they trigger, run on the main thread.
        SocialInteractionRequests.updateSocialInteraction(params)
                .map { SocialInteractionResponse.initWith(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessAndDisposeSingleObserver(TAG, "follow", onSuccess = { social ->
                    AnalyticsManager.logFollow(idV2.toString())
                    statsObs.value.followers = social.stats.followers

                    val isFollowing = social.socialInteraction.isFollowing
                    socialInteractionObs.value.isFollowing = isFollowing

                    follow.onNext(profile.idV2)
                    updateSocial()
                }, onError = {
                    //Update follow stats and actions after fail response
                    statsObs.value.followers -= 1
                    socialInteractionObs.value.isFollowing = false
                    updateSocial()
                }))
    }

    /**
     * Mirror of follow: followers is decremented and isFollowing cleared right away, then
     * overwritten by the server's values on success, or restored (+1, true) on error. Only success
     * emits on the shared unFollow subject.
     */
    private fun unFollow() {
        statsObs.value.followers -= 1
        socialInteractionObs.value.isFollowing = false
        updateSocial()

        val params = SocialInteractionRequests.Params.build {
            endpoint = Endpoint.MUSICIAN
            action = SocialInteractionRequests.ActionType.UN_FOLLOW
            id = idV2
        }

        SocialInteractionRequests.updateSocialInteraction(params)
                .map { SocialInteractionResponse.initWith(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessAndDisposeSingleObserver(TAG, "unFollow", onSuccess = { social ->
                    AnalyticsManager.logUnFollow(idV2.toString())

                    statsObs.value.followers = social.stats.followers

                    val isFollowing = social.socialInteraction.isFollowing
                    socialInteractionObs.value.isFollowing = isFollowing

                    unFollow.onNext(profile.idV2)

                    updateSocial()
                }, onError = {
                    statsObs.value.followers += 1
                    socialInteractionObs.value.isFollowing = true
                    updateSocial()
                }))
    }

    /**
     * Called after every in-place change to the two wrapped values, so that both Variables publish
     * together.
     */
    private fun updateSocial() {
        statsObs.update()
        socialInteractionObs.update()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is idV2, profile, a 0/1 flag then producer, username, showName, the bulk-deal
     * count then each deal, a 0/1 flag then stats, and isSponsored as 0/1. createFromParcel reads
     * back in exactly this order; changing one side without the other would shift every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idV2)
        profile.writeToParcel(parcel, flags)
        if (producer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            producer?.writeToParcel(parcel, flags)
        }
        parcel.writeString(username)
        parcel.writeString(showName)
        parcel.writeInt(bulkDeals.size)
        for (b in bulkDeals) b.writeToParcel(parcel, flags)
        if (stats == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            stats?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSponsored) 1 else 0)
    }

    companion object {
        const val TAG = "MUSICIAN"
        @JvmField
        val CREATOR: Parcelable.Creator<Musician> = object : Parcelable.Creator<Musician> {
            override fun createFromParcel(parcel: Parcel): Musician {
                val id = parcel.readInt()
                // The Profile is read with its parcelize-generated creator, at the position where
                // writeToParcel wrote it, directly after the id.
                val profile = parcelableCreator<Profile>().createFromParcel(parcel)
                val producer = if (parcel.readInt() == 0) null else Producer.CREATOR.createFromParcel(parcel)
                // writeToParcel always writes the non-null username field, so the non-null
                // assertion holds for parcels produced by this class.
                val username = parcel.readString()!!
                val showName = parcel.readString()
                // The count written before the deals tells the loop how many BulkDeal records to
                // read; a count of 0 yields an empty list.
                val count = parcel.readInt()
                val bulkDeals: ArrayList<BulkDeal> = arrayListOf()
                (0 until count).mapTo(bulkDeals) { (BulkDeal.CREATOR.createFromParcel(parcel)) }
                // The 0 flag marks stats written as null; any other value means a Stats record
                // follows.
                val stats = if (parcel.readInt() == 0) null else parcelableCreator<Stats>().createFromParcel(parcel)
                val isSponsored = parcel.readInt() != 0

                return Musician(id, profile, producer, username, showName, bulkDeals, stats, isSponsored)
            }

            override fun newArray(size: Int): Array<Musician?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These subjects are shared by every Musician. They emit the profile id only after a
         * successful follow or unfollow response. As PublishSubjects, they deliver only events
         * that happen after a subscriber joins.
         */
        val follow = PublishSubject.create<Int>()
        val unFollow = PublishSubject.create<Int>()

        /**
         * A missing profile id gives -1, and a missing profile gives an empty Profile. Deals that
         * map to null are dropped, and a null deal list becomes empty. The comment count from
         * contents overrides the one in Stats only when contents is present.
         */
        fun initWith(response: MusicianProfileResponse): Musician {
            val id = response.profile?.id ?: -1
            val avatar = Profile.initWith(response.profile) ?: Profile()
            val deals = response.bulkDeals
                    ?.mapNotNull { BulkDeal.initWith(it) }
                    ?: listOf()
            val contents = UserContents.initWith(response.contents)
            val stats = Stats.initWith(response.stats).apply { comments = contents?.comments ?: comments }
            return Musician(idV2 = id, profile = avatar, showName = response.profile?.displayName, bulkDeals = deals, stats = stats)
        }

        /**
         * A missing profile gives id -1 and an empty Profile; showName is taken from the Profile
         * after it is built.
         */
        fun initWith(followersAPI: FollowersAPI?): Musician {
            val id = followersAPI?.profile?.id ?: -1
            val profile = Profile.initWith(followersAPI?.profile) ?: Profile()
            val stats = Stats.initWith(followersAPI?.stats)
            return Musician(idV2 = id, profile = profile, showName = profile.displayName, stats = stats)
        }

        fun initWith(profileAPI: ProfileAPI?): Musician {
            val id = profileAPI?.id ?: -1
            val avatar = Profile.initWith(profileAPI) ?: Profile()
            return Musician(idV2 = id, profile = avatar, showName = profileAPI?.displayName)
        }

        /**
         * Unlike the other factories, this passes the response's sponsored flag through.
         */
        fun initWith(response: MusicianOnBoardingResponse): Musician {
            return Musician(idV2 = response.id, profile = Profile.initWith(response), showName = response.displayName, isSponsored = response.isSponsored)
        }

        /**
         * Returns null only for a null user; when Profile.initWith gives null, an empty Profile is
         * used instead.
         */
        fun initWith(user: User?): Musician? {
            return user?.let {
                val avatar = Profile.initWith(user.id, user.profile, user.displayName) ?: Profile()
                Musician(idV2 = user.id, profile = avatar)
            }
        }

        /**
         * Same as the User variant: null input gives null, and a Profile that cannot be built
         * falls back to an empty Profile.
         */
        fun initWith(userAPI: UserAPI?): Musician? {
            return userAPI?.let {
                val avatar = Profile.initWith(userAPI) ?: Profile()
                Musician(idV2 = userAPI.id, profile = avatar)
            }
        }

        /**
         * Unlike the User and UserAPI variants, this returns null when Profile.initWith yields
         * null, rather than using an empty Profile.
         */
        fun initWith(musicianAPI: MusicianAPI?): Musician? {
            return musicianAPI?.let {
                val avatar = Profile.initWith(musicianAPI)
                if (avatar != null) {
                    Musician(idV2 = musicianAPI.id, profile = avatar)
                } else null
            }
        }

        /**
         * Returns null both for a null collaborator and when no Profile can be built from it.
         */
        fun initWith(collaborator: TrackAPI.Collaborator?): Musician? {
            return collaborator?.let {
                val avatar = Profile.initWith(collaborator)
                if (avatar != null){
                    Musician(idV2 = collaborator.id, profile = avatar)
                } else null
            }
        }

        /**
         * Returns null when the details are null or when the nested musician cannot be built;
         * otherwise it attaches the search result's stats.
         */
        fun initWith(musicianDetailsAPI: SearchResponse.MusicianDetails?): Musician? {
            return musicianDetailsAPI?.let {
                val stats = Stats.initWith(musicianDetailsAPI.stats)
                // Stats are assigned after construction, so statsObs is given the same value here.
                val musician = initWith(musicianDetailsAPI.musician)?.apply {
                    this.stats = stats
                    statsObs.value = stats
                }
                musician
            }
        }
    }

    /**
     * Moshi adapter that reads a musician from a generic JSON map, so that it can accept several
     * response shapes.
     */
    class Adapter : SuperAdapter<Musician>() {
        @ToJson
        fun toJson(musician: Musician): String {
            return defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): Musician? {
            var musician: Musician? = null

            // A JSON value that is not an object gives a null map, so parsing falls through to
            // defaultFromJsonParsing.
            val jsonValue = json.readJsonValue() as? Map<String, Any?>
            if (jsonValue != null) {
                // The profile may come under one of several keys or at the top level
                val profileAdapter = APIWrapper.API.moshi.adapter(Profile::class.java)
                // When a key is present but parsing it yields null, the next key is tried. The
                // last fallback treats the whole object as the profile.
                val avatar = jsonValue["profile"]?.let { profileAdapter.fromJsonValue(it) }
                        ?: jsonValue["details"]?.let { profileAdapter.fromJsonValue(it) }
                        ?: jsonValue["profile_summary"]?.let { profileAdapter.fromJsonValue(it) }
                        ?: profileAdapter.fromJsonValue(jsonValue)
                var isSponsored = (jsonValue["sponsored"] as? Boolean ?: false)
                // The parsed profile's display name wins over a top-level displayName string.
                var showName: String? = (avatar)?.displayName ?: (jsonValue["displayName"] as? String)
                val producer = jsonValue["producer"]?.let {
                    APIWrapper.API.moshi.adapter(Producer::class.java).fromJsonValue(it)
                }
                // readJsonValue returns JSON numbers as Double, so "id": 7 becomes 7.0 and then 7.
                // When there is no numeric id, a numeric string "user_id" such as "12" is used. A
                // non-numeric string falls through to the profile's id, and then to -1.
                val id: Int = (jsonValue["id"] as? Double)?.toInt()
                        ?: (jsonValue["user_id"] as? String)?.toIntOrNull()
                        ?: (avatar)?.idV2 ?: -1
                val username: String = (jsonValue["username"] as? String ?: "")

                val stats: Stats? = jsonValue["stats"]?.let {
                    APIWrapper.API.moshi.adapter(Stats::class.java).fromJsonValue(it)
                }

                APIWrapper.API.moshi.adapter(UserContents::class.java)

                // Builds the List<BulkDeal> type that Moshi needs to look up a list adapter. A
                // missing "bulk_deals" key becomes an empty list.
                val listType = Types.newParameterizedType(MutableList::class.java, BulkDeal::class.java)
                val bulkDeals: List<BulkDeal> = jsonValue["bulk_deals"]?.let {
                    APIWrapper.API.moshi.adapter<List<BulkDeal>>(listType).fromJsonValue(it)
                } ?: listOf()

                // A Musician is built only when some profile could be parsed; otherwise the
                // superclass's default parsing is used.
                musician = avatar?.let {
                    Musician(id, it, producer, username, showName, bulkDeals, stats, isSponsored)
                } ?: defaultFromJsonParsing()
            }
            return musician ?: defaultFromJsonParsing()
        }
    }

    /**
     * A deal from the musician's profile, mapping the JSON keys to fields. The values are stored
     * as given, without range checks.
     */
    class BulkDeal(
            @Json(name = "ID")
            var id: Int,
            @Json(name = "minimum_track_purchase")
            var minimumTrackPurchase: Int,
            @Json(name = "free_tracks")
            var freeTracks: Int,
            @Json(name = "allowed_licenses_text")
            var licenses: List<String>?)
        : android.os.Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order id, minimum purchase, free tracks, licenses must match the readInt calls in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(minimumTrackPurchase)
            parcel.writeInt(freeTracks)
            parcel.writeStringList(licenses)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BulkDeal> = object : Parcelable.Creator<BulkDeal> {
                override fun createFromParcel(parcel: Parcel): BulkDeal {
                    // Kotlin evaluates arguments left to right, so the three readInt calls fill
                    // id, minimumTrackPurchase and freeTracks in the order they were written. A
                    // null license list comes back as null from createStringArrayList.
                    return BulkDeal(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<BulkDeal?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Copies the API deal field by field; a null input gives null, which the profile
             * factory then drops.
             */
            fun initWith(bulkDealAPI: MusicianProfileResponse.BulkDealAPI?): BulkDeal? {
                return bulkDealAPI?.let {
                    BulkDeal(it.id, it.minTrackPurchase, it.freeTracks, it.allowedLicensesText)
                }
            }
        }
    }

    /**
     * Only the verified flag is kept; the Musician constructor falls back to it when the profile
     * has no verified flag.
     */
    class Producer(@Json(name = "verified") var isVerified: Boolean) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero value as
            // true.
            dest.writeInt(if (isVerified) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Producer> {
                override fun createFromParcel(source: Parcel): Producer {
                    return Producer(source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Producer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only a comment count, which initWith(MusicianProfileResponse) copies into
     * Stats.comments.
     */
    class UserContents(@Json(name = "comments") var comments: Int = 0) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(comments)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserContents> {
                override fun createFromParcel(source: Parcel): UserContents {
                    return UserContents(source.readInt())
                }

                override fun newArray(size: Int): Array<UserContents?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A null contents object gives null, and a null comment count becomes 0.
             */
            fun initWith(contentsAPI: MusicianProfileResponse.ContentsAPI?): UserContents? {
                return contentsAPI?.let {
                    UserContents(it.numOfComments ?: 0)
                }
            }
        }
    }
}
