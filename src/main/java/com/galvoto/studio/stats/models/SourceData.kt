/*
 * Maps a traffic source from the stats API to a StatsProperties item whose icon and background
 * colour come from a source-code enum. The raw app string is matched to an enum constant, and that
 * constant then chooses the drawable and the colour resource.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import android.net.Uri
import com.galvoto.api.stats.models.SourceDataAPI
import com.galvoto.global.extensions.idToUri
import com.galvoto.studio.R
import com.galvoto.studio.stats.StatsProperties

class SourceData(var app:SourceCode, var id:String, var name:String) : StatsProperties {
    /**
     * The numeric id is the hash of the id string, so equal strings give equal ids.
     */
    override fun id() = id.hashCode()
    override val title get() = name
    /**
     * The side argument is ignored, and the icon depends only on the source code.
     */
    override fun getArtwork(context: Context, side: Int) = app.getImage(context)
    override val artworkBackgroundColorRes: Int
        get() = when(app){
            SourceCode.WEB_MARKETPLACE -> R.color.statsSourceDarkColor
            SourceCode.WEB_STUDIO -> R.color.appInvertedInteractiveColor
            SourceCode.UNKNOWN -> R.color.appPrimaryColor
            else -> R.color.appFill01BackgroundColor
        }

    enum class SourceCode {
        IOS,IOS_MARKETPLACE,IOS_STUDIO,
        ANDROID,ANDROID_MARKETPLACE,ANDROID_STUDIO,
        WEB_MARKETPLACE,WEB_STUDIO,
        PROPAGE,
        PLAYER,
        UNKNOWN;

        /**
         * Platform variants share one icon each, so IOS_STUDIO shows the iOS icon. Both web codes
         * and UNKNOWN share the design system's 24 icon.
         */
        fun getImage(context: Context): Uri {
            return when(this){
                IOS,IOS_MARKETPLACE,IOS_STUDIO -> R.drawable.ic_source_ios_16.idToUri(context)
                ANDROID,ANDROID_MARKETPLACE,ANDROID_STUDIO -> R.drawable.ic_source_android_16.idToUri(context)
                WEB_STUDIO,WEB_MARKETPLACE, UNKNOWN-> com.galvoto.designsystem.R.drawable.ic_galvoto_24.idToUri(context)
                PROPAGE -> R.drawable.ic_source_propage_16.idToUri(context)
                PLAYER -> R.drawable.ic_source_player_16.idToUri(context)
            }
        }

        companion object {
            /**
             * The match is exact and case-sensitive, so "ios" or "IOS " falls through to UNKNOWN
             * instead of failing.
             */
            fun initWith(name: String): SourceCode = when(name) {
                "IOS" -> IOS
                "IOS_MARKETPLACE" -> IOS_MARKETPLACE
                "IOS_STUDIO" -> IOS_STUDIO
                "ANDROID" -> ANDROID
                "ANDROID_MARKETPLACE" -> ANDROID_MARKETPLACE
                "ANDROID_STUDIO" -> ANDROID_STUDIO
                "WEB_MARKETPLACE" -> WEB_MARKETPLACE
                "WEB_STUDIO" -> WEB_STUDIO
                "PROPAGE" -> PROPAGE
                "PLAYER" -> PLAYER
                else -> UNKNOWN
            }
        }
    }

    companion object {
        fun initWith(sourceDataAPI: SourceDataAPI) = SourceData(
            SourceCode.initWith(sourceDataAPI.app),
            sourceDataAPI.id,
            sourceDataAPI.name
        )
    }

}
