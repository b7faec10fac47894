/*
 * Wraps a fan's optional profile and engagement stats as a parcelable entry that people list
 * holders can display through PeopleListItemInterface. initWith builds it from the API model.
 */
package com.galvoto.studio.customers.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.galvoto.api.customers.models.FanApi
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.musician.Profile
import com.galvoto.models.transactions.interfaces.PeopleListItemInterface
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

@Parcelize
class Fan(val profile: Profile?, val stats: FanStats) : Parcelable, Identifiable, PeopleListItemInterface {

    /**
     * Without a profile, both identifier and getID report -1.
     */
    override val identifier: Int
        get() = profile?.idV2 ?: -1

    override fun getID(): Int? {
        return profile?.idV2 ?: -1
    }

    /**
     * Returns null when the profile or its avatar is missing; the dimension resource is resolved
     * to a size before the avatar is asked for a URI.
     */
    override fun getImage(dimenResId: Int, context: Context?): Uri? {
        return profile?.avatar?.getImageURI(dimenResId.idToDimen(context))
    }

    /**
     * An empty title here makes the holders show the guest label instead.
     */
    override fun getTitle(context: Context?): String {
        return profile?.displayName ?: ""
    }

    /**
     * Joins the summed stats and the localized actions label with a space, e.g. a total of 12
     * gives "12" followed by that label.
     */
    override fun getSubtitle(context: Context?): String {
        return String.format("%s %s", stats.total, R.string.lb_actions.idToString(context))
    }

    companion object {
        fun initWith(fanApi: FanApi): Fan {
            val profile = Profile.initWith(fanApi.profile)
            val stats = FanStats.initWith(fanApi.stats)
            return Fan(profile, stats)
        }
    }
}
