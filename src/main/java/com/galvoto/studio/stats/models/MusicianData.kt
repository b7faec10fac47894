/*
 * Builds a StatsProperties item for a musician by decoding the API's nested profile and then
 * overwriting its display name and id with the values from the enclosing API object.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import com.galvoto.api.stats.models.MusicianDataAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.musician.Profile
import com.galvoto.studio.stats.StatsProperties

class MusicianData(val profile:Profile) : StatsProperties {
    override fun id() = profile.idV2
    /**
     * A profile without a display name yields an empty title rather than null.
     */
    override val title get() = profile.displayName ?: ""
    override fun getArtwork(context: Context, side: Int) = profile.avatar?.getImageURI(side)

    companion object {
        fun initWith(musicianDataAPI: MusicianDataAPI): MusicianData {
            // A profile that cannot be built aborts the conversion with a ParsingException that
            // carries the API object's string form.
            val profile = Profile.initWith(musicianDataAPI.profileAPI)
                ?: throw ParsingException.decodingException(musicianDataAPI.toString(), "musicianDataAPI is Null")
            // These two assignments replace whatever the decoded profile held, so the outer API
            // fields win over the nested profile's.
            profile.displayName = musicianDataAPI.displayName
            profile.idV2 = musicianDataAPI.id
            return MusicianData(profile)
        }
    }

}
