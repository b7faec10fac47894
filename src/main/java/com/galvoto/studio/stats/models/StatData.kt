/*
 * Holds a generic named stats item with an optional avatar, made parcelable so it can be passed
 * between Android components.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.api.stats.models.StatDataAPI
import com.galvoto.models.images.Avatar
import com.galvoto.studio.stats.StatsProperties
import kotlinx.parcelize.Parcelize

@Parcelize
class StatData(val id:Int, var name:String, var artwork: Avatar?, var isFromPromote:Boolean? = null) : StatsProperties, Parcelable {
    override fun id() = this.id
    override val title get() = name
    /**
     * Returns null when there is no artwork.
     */
    override fun getArtwork(context: Context, side: Int) = artwork?.getImageURI(side)

    companion object {
        fun initWith(statData: StatDataAPI) = StatData(
            statData.id,
            statData.name,
            Avatar.initWith(statData.artwork)
        )
    }
}
