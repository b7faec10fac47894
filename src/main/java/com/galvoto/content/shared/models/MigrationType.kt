/*
 * Two display modes for switching between the old and new experience, each resolving its title,
 * optional description and action label from string resources through a Context.
 */
package com.galvoto.content.shared.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

enum class MigrationType {
    OLD_EXPERIENCE, NEW_EXPERIENCE;

    fun getTitle(context: Context): String = when (this) {
        OLD_EXPERIENCE -> R.string.lb_swap_old_experience.idToString(context)
        NEW_EXPERIENCE -> R.string.lb_swap_new_experience.idToString(context)
    }

    /**
     * Only NEW_EXPERIENCE has a description; callers must handle null for OLD_EXPERIENCE.
     */
    fun getDescription(context: Context): String? = when (this) {
        OLD_EXPERIENCE -> null
        NEW_EXPERIENCE -> R.string.txt_swap_new_experience.idToString(context)
    }

    fun getActionText(context: Context): String = when (this) {
        OLD_EXPERIENCE -> R.string.lb_swap_old_experience_action.idToString(context)
        NEW_EXPERIENCE -> R.string.lb_swap_new_experience_action.idToString(context)
    }
}
