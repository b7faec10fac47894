package com.galvoto.api.app.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Order of a list; value is the "sort" parameter.
 */
@Parcelize
enum class Sort(val value: String) : Parcelable {
    DEFAULT("default"),
    LATEST("latest"),
    OLDEST("oldest"),
    MOST_PLAYED("most_played"),
    MOST_DISCUSSED("most_discussed"),
    TOP_SELLERS("top_sellers")
}
