/*
 * Builds a display model for a draft track, album or sound kit from its API form and picks a
 * placeholder image by draft type. initWith requires the API object, its id and a known type
 * string, and throws ParsingException when any is missing. initWithSafe runs initWith through
 * AnalyticsManager.runSafely instead of letting the exception reach the caller.
 */
package com.galvoto.studio.overview.models

import android.content.Context
import androidx.annotation.DrawableRes
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.stats.models.DraftContentAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toDateTimeMediumFormat
import com.galvoto.models.images.Avatar
import com.galvoto.studio.R
import java.util.Date

class DraftContent(
        val id: Int,
        val avatar: Avatar? = null,
        val title: String = "",
        val lastUpdate: String = "",
        val type: DraftType = DraftType.TRACK
){

    @DrawableRes
    fun getAvatarPlaceholder(context: Context): Int {
        // The when covers every DraftType, so a new enum value will not compile until it gets a
        // drawable here; context is not used.
        return when(type){
            DraftType.TRACK -> R.drawable.ic_placeholder_track_88
            DraftType.ALBUM -> R.drawable.ic_placeholder_album_88
            DraftType.SOUND_KIT -> R.drawable.ic_placeholder_soundkit_88
        }
    }

    companion object {
        fun initWithSafe(draftContentAPI: DraftContentAPI?): DraftContent? {
            return AnalyticsManager.runSafely { initWith(draftContentAPI) }
        }

        @Throws(ParsingException::class)
        fun initWith(draftContentAPI: DraftContentAPI?): DraftContent {

            val draftDataAPI = draftContentAPI ?: throw ParsingException.decodingException(draftContentAPI.toString(), "draftContentAPI is Null")
            val id = draftDataAPI.id ?: throw ParsingException.decodingException(draftContentAPI.toString(), "draftContentAPI id is Null")

            val avatarImage = Avatar.initWithSafe(draftDataAPI.avatarAPI)
            // An unknown string such as "video" gives null here, so it throws via
            // decodingExceptionWithNoLog rather than decodingException as the null checks above
            // do.
            val draftType = DraftType.initWith(draftDataAPI.type)
                ?: throw ParsingException.decodingExceptionWithNoLog(draftDataAPI.toString(), "draftContentAPI.type is null or not enconded")
            // The value is multiplied by 1000 before formatting, so 1700000000 becomes
            // 1700000000000; a missing value formats the current time instead.
            val lastUpdate = draftDataAPI.lastUpdate?.let {
                (it * 1000).toDateTimeMediumFormat()
            } ?: Date().toDateTimeMediumFormat()

            // A missing title becomes an empty string rather than failing.
            return DraftContent(id, avatarImage, draftDataAPI.title ?: "", lastUpdate, draftType)
        }
    }
}
