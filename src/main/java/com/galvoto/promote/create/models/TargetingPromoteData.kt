/*
 * Holds the mutable state of one targeting option card, whose flags TargetingForm toggles.
 */
package com.galvoto.promote.create.models

import androidx.annotation.ColorRes
import com.galvoto.global.R
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.location.Country

/**
 * By default a card is checked and in select mode, shows its description and hides its target
 * list.
 */
class TargetingPromoteData(
    var id: Int,
    val title: LabelData?,
    val description: LabelDataSpan,
    val headerTitle: LabelData = LabelData(),
    var targetKeywords: List<String> = listOf(),
    var targetCountries: List<Country> = listOf(),
    val isToShowRecommendedLogo: Boolean = true,
    var isToShowDescription: Boolean = true,
    var isModeSelect: Boolean = true,
    var isChecked: Boolean = true,
    var isToShowTargetingList: Boolean = false,
    @ColorRes var titleTextColorRes: Int = R.color.appInteractiveLoudColor
)
