/*
 * Parcelable bundle of string resource ids for an OFAC information sheet: a title, a description
 * format and a value resource, an implications heading, a list of reason lines and a restriction
 * text. Two factory methods return the preset sets for settings and for onboarding.
 */
package com.galvoto.profile.account.mfa.models

import android.os.Parcelable
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

@Parcelize
class OFACSheetData(
    val oFACTitleRes: Int,
    val oFACDescriptionFormatRes: Int,
    val oFACDescriptionValueRes: Int,
    val oFACDescriptionImplicationsRes: Int,
    val oFACDescriptionReasonsRes: List<Int>,
    val oFACDescriptionRestrictionRes: Int
) : Parcelable {
    companion object {
        /**
         * Settings variant. The arguments are positional, so their order must follow the
         * constructor's parameter order.
         */
        fun getDefaultOFACSheetData(): OFACSheetData {
            return OFACSheetData(
                R.string.lb_title_ofac_settings,
                R.string.txt_ofac_settings_x,
                R.string.lb_office_foreing_assets_control,
                R.string.txt_ofac_settings_implications,
                listOf(
                    R.string.txt_ofac_settings_implications_one,
                    R.string.txt_ofac_settings_implications_two,
                    R.string.txt_ofac_settings_implications_three
                ),
                R.string.txt_ofac_settings_restrictions
                )
        }

        /**
         * The onboarding variant reuses the value resource but uses a general
         * important-information heading in the implications slot.
         */
        fun getOnboardingOFACSheetData(): OFACSheetData {
            return OFACSheetData(
                R.string.lb_title_ofac_onboarding,
                R.string.txt_ofac_onboarding_x,
                R.string.lb_office_foreing_assets_control,
                R.string.lb_important_Information,
                listOf(
                    R.string.txt_ofac_onboarding_implications_one,
                    R.string.txt_ofac_onboarding_implications_two,
                    R.string.txt_ofac_onboarding_implications_three
                ),
                R.string.txt_ofac_onboarding_restrictions
            )
        }
    }
}
