package com.galvoto.views.models

import com.galvoto.global.R
import com.galvoto.models.forms.LabelData

/**
 * Data used to display a currency amount on a button
 */

class DataCurrencyButton(
    var price : Double? = null,
    var titleLabel: LabelData = LabelData(),
    var drawableIcon : Int,
    var isOffer : Boolean = false,
    var isButtonEnabled : Boolean = true,
    var backgroundDrawableRes : Int = R.drawable.bt_app_interactive_loud
)
