package com.galvoto.models.auth

import android.content.Context
import android.os.Parcelable
import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.SubscriptionType
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.location.Address
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user, kept as JSON in the device account between sessions.
 */
@Parcelize
class User(
    var id: Int = -1,
    var memberId: String? = null,
    var displayName: String? = null,
    var username: String? = null,
    var email: String? = null,
    var profile: Profile? = null,
    var producer: Producer? = null,
    var details: Details? = null,
    var account: Account? = null,
    var artist: Artist? = null,
    var config: Config? = null,
    var feature: Feature? = null,
    var volocoSettingsExposed: VolocoSettingsExposed? = null,
    @set:JvmName("assignAccountPreferences") var accountPreferences: AccountPreferences? = null,
    /** The handle of the user's public profile (may differ from the account's username). */
    var profileId: String? = null
) : Parcelable, MediumPresentation {

    @Parcelize
    class Profile(
        var firstName: String = "",
        var lastName: String = "",
        var location: String? = null,
        var avatar: Avatar? = null,
        var badges: List<BadgeType> = emptyList(),
        var ipiNumber: String? = null,
        var proSociety: ProSociety? = null
    ) : Parcelable

    @Parcelize
    class Producer(
        var isVerified: Boolean = false,
        var biography: String? = null,
        var subscriptionType: SubscriptionType = SubscriptionType.NONE
    ) : Parcelable

    @Parcelize
    class Details(
        var firstName: String = "",
        var lastName: String = "",
        var fullName: String = "",
        var billingAddress: Address? = null,
        var shippingAddress: Address? = null
    ) : Parcelable

    /** The user's unique handle, which is also the permalink of their public profile page. */
    val userName: String?
        get() = username

    val permalink: String?
        get() = profileId ?: username

    /** A user shows as their avatar, display name and "@" handle. */
    override val imageToPresent: Avatar?
        get() = profile?.avatar

    override fun getTitleToPresent(context: Context?): String = displayName ?: ""

    override fun getDescriptionToPresent(context: Context?): String = String.format("@%s", permalink ?: "")

    val isVerified: Boolean
        get() = producer?.isVerified == true || profile?.badges?.contains(BadgeType.VERIFIED) == true

    /**
     * The profile fields the user edits.
     */
    fun update(displayName: String, firstName: String, lastName: String, location: String, biography: String?) {
        this.displayName = displayName
        val currentProfile = profile ?: Profile().also { profile = it }
        currentProfile.firstName = firstName
        currentProfile.lastName = lastName
        currentProfile.location = location
        details?.firstName = firstName
        details?.lastName = lastName
        producer?.biography = biography
    }

    /**
     * Takes every field of [user]; fields it does not have keep their current value.
     */
    fun update(user: User) {
        if (user.id != -1) id = user.id
        user.memberId?.let { memberId = it }
        user.displayName?.let { displayName = it }
        user.username?.let { username = it }
        user.email?.let { email = it }
        user.profile?.let { profile = it }
        user.producer?.let { producer = it }
        user.details?.let { details = it }
        user.account?.let { account = it }
        user.artist?.let { artist = it }
        user.config?.let { config = it }
        user.feature?.let { feature = it }
        user.volocoSettingsExposed?.let { volocoSettingsExposed = it }
        user.accountPreferences?.let { accountPreferences = it }
        user.profileId?.let { profileId = it }
    }

    fun setAccountPreferences(preferences: AccountPreferences) {
        accountPreferences = preferences
    }

    fun toJson(): String = adapter().toJson(this)

    companion object {
        private fun adapter() = APIWrapper.API.moshi.adapter(User::class.java).lenient()

        /**
         * The user stored by toJson; null when the text can't be read.
         */
        fun fromJson(json: String): User? = try {
            adapter().fromJson(json)
        } catch (e: Exception) {
            null
        }

        /**
         * The user a REST UserAPI describes (e.g. the profile a campaign promotes); null for a null input.
         */
        fun initWith(userAPI: UserAPI?): User? = userAPI?.let { api ->
            User(
                id = api.id,
                displayName = api.displayName,
                username = api.username,
                email = api.email,
                profile = api.profile?.let { Profile(it.firstName.orEmpty(), it.lastName.orEmpty(), it.location, Avatar.initWithSafe(it.avatar)) },
                producer = api.producer?.let { Producer(it.isVerified == true, it.biography, it.subscriptionType ?: SubscriptionType.NONE) }
            )
        }
    }
}
