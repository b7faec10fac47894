package com.galvoto.studio.media.subscriptions.models

import com.galvoto.models.forms.LabelData

/**
 * Class to represent the compare plan data
 */
class ComparePlanData(
    val planOptionLabel: LabelData? = null,
    val listData: MutableList<ComparePlanItem> = arrayListOf(),
    val isFreeTrial: Boolean? = false
)
