package com.galvoto.licenses.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.models.LicensesAPI
import com.galvoto.global.exceptions.ParsingException
import kotlinx.parcelize.Parcelize

/**
 * One usage term of a license (e.g. how many copies or streams it allows): its text and the icon shown beside it.
 */
@Parcelize
data class Feature(val icon: Icon, val text: String) : Parcelable {

    /**
     * The icon the backend names for a term. Names the app has no drawable for read as UNKNOWN, shown without icon.
     */
    enum class Icon {
        UNKNOWN;

        fun iconRes(): Int? = null

        companion object {
            fun initWith(raw: String?): Icon = values().firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: UNKNOWN
        }
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(featureAPI: LicensesAPI.Feature?): Feature? {
            val api = featureAPI ?: throw ParsingException.decodingException(featureAPI.toString(), "featureAPI is Null")
            return Feature(Icon.initWith(api.icon), api.text)
        }

        fun initWithSafe(featureAPI: LicensesAPI.Feature?): Feature? =
            AnalyticsManager.runSafelyAndLog { initWith(featureAPI) }
    }
}
