package com.galvoto.models.stats

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.translations.Language
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of activity in the user's activity feed and its filters; NONE for no filter.
 */
@Parcelize
enum class ActivityType : Parcelable, FilterList {
    NONE,
    PLAYED,
    LIKED,
    RE_POSTED,
    REPLIED_TO,
    POSTED,
    MENTION,
    FOLLOWED,
    FREE_DOWNLOAD,
    VOLOCO_RECORD;

    /** Label of the activity (stats filter list and headers); NONE is "All". */
    val titleRes: Int
        get() = when (this) {
            NONE -> R.string.lb_all
            PLAYED -> R.string.lb_plays
            LIKED -> R.string.lb_likes
            RE_POSTED -> R.string.lb_reposts
            REPLIED_TO -> R.string.lb_replies
            POSTED -> R.string.lb_comments
            MENTION -> R.string.lb_mentions
            FOLLOWED -> R.string.lb_follows
            FREE_DOWNLOAD -> R.string.lb_free_downloads
            VOLOCO_RECORD -> R.string.lb_recordings
        }

    override fun getTitle(context: Context): String = titleRes.idToString(context)

    /** Label of the activity in the stats header, where no filter reads "Activity" rather than "All". */
    val titleResException: Int
        get() = if (this == NONE) R.string.lb_activity else titleRes

    /** Icon of the activity in the stats header. */
    val iconRes: Int
        get() = when (this) {
            NONE -> com.galvoto.designsystem.R.drawable.ic_activity_24
            PLAYED -> com.galvoto.designsystem.R.drawable.ic_player_play_line_24
            LIKED -> com.galvoto.designsystem.R.drawable.ic_heart_line_24
            RE_POSTED -> com.galvoto.designsystem.R.drawable.ic_repost_line_24
            REPLIED_TO, POSTED -> com.galvoto.designsystem.R.drawable.ic_message_square_line_24
            MENTION -> com.galvoto.designsystem.R.drawable.ic_message_text_square_02_line_24
            FOLLOWED -> com.galvoto.designsystem.R.drawable.ic_users_01_line_24
            FREE_DOWNLOAD -> com.galvoto.designsystem.R.drawable.ic_download_01_line_24
            VOLOCO_RECORD -> com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
        }

    /** The word after a count in the stats lists, e.g. "12 plays". */
    fun getSubtitle(count: Int, context: Context?): String = titleRes.idToString(context).lowercase(Language.locale)

    companion object {
        /**
         * By name, ignoring case; NONE for anything else.
         */
        fun initWith(value: String?): ActivityType = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
