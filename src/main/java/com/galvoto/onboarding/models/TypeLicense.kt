/*
 * Lists the license tiers, each with a display name, a text colour, a background colour and an
 * optional icon. typeLicense turns the display name into a short badge label. initWith maps a
 * display name back to its tier.
 */
package com.galvoto.onboarding.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.galvoto.onboarding.R

enum class TypeLicense(
        val typeName: String,
        @param:ColorRes val textColorLicense: Int?,
        @param:ColorRes val backgroundColor: Int,
        @param:DrawableRes @field:DrawableRes val drawable: Int? = null) {

    BASIC_LICENSE("Basic License", R.color.basicLicensesText, R.color.basicLicensesBackground),
    PREMIUM_LICENSE("Premium License", com.galvoto.global.R.color.appInteractiveColor, R.color.premiumLicensesBackground),
    PREMIUM_PLUS_LICENSE("Premium Plus License", com.galvoto.global.R.color.appPositiveColor, R.color.premiumPlusLicensesBackground),
    UNLIMITED_LICENSE("Unlimited License", R.color.premiumPlusLicensesText, R.color.premiumUltraLicensesBackground),
    /**
     * Only this tier has a null text colour and a drawable; all others use the default null
     * drawable.
     */
    EXCLUSIVE_LICENSE("Exclusive License", null, R.color.exclusiveLicensesBackground, R.drawable.ic_exclusive_license);

    val typeLicense: String
        get() = when (this) {
            // Takes the first character of the name, so "Basic License" gives "B" and "Exclusive
            // License" gives "E".
            BASIC_LICENSE, PREMIUM_LICENSE, UNLIMITED_LICENSE, EXCLUSIVE_LICENSE -> typeName[0].toString()
            // "Premium Plus License" gives "P+", which keeps it apart from PREMIUM_LICENSE's plain
            // "P".
            PREMIUM_PLUS_LICENSE -> String.format("%s+", typeName[0].toString())
        }

    companion object {

        /**
         * Matches the display name exactly, case included; any other string, such as "basic
         * license", falls back to BASIC_LICENSE.
         */
        fun initWith(value: String): TypeLicense = when (value) {
            BASIC_LICENSE.typeName -> BASIC_LICENSE
            PREMIUM_LICENSE.typeName -> PREMIUM_LICENSE
            PREMIUM_PLUS_LICENSE.typeName -> PREMIUM_PLUS_LICENSE
            UNLIMITED_LICENSE.typeName -> UNLIMITED_LICENSE
            EXCLUSIVE_LICENSE.typeName -> EXCLUSIVE_LICENSE
            else -> BASIC_LICENSE
        }
    }
}
