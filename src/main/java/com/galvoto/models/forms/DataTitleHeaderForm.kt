package com.galvoto.models.forms

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.Language
import kotlinx.parcelize.Parcelize

/**
 * A section title over a list, written as given, in upper case or with capitalized words.
 */
@Parcelize
class DataTitleHeaderForm(val titleResId: Int, val type: Type = Type.DEFAULT) : Parcelable {

    enum class Type {
        DEFAULT,
        UPPERCASE,
        CAPITALIZED
    }

    fun getTitle(context: Context?): String {
        val title = titleResId.idToString(context)
        return when (type) {
            Type.DEFAULT -> title
            Type.UPPERCASE -> title.uppercase(Language.locale)
            Type.CAPITALIZED -> title.capitalizeWords()
        }
    }
}
