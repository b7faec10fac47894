package com.galvoto.dialogs.enums

import androidx.annotation.ColorRes
import com.galvoto.global.R

/**
 * Style of a dialog's buttons: the main (interactive) action or a destructive delete. The values
 * are the text colors of the cancel and confirm buttons.
 */
enum class ActionDialogType(@ColorRes val cancelLabelValue: Int, @ColorRes val confirmLabelValue: Int) {
    MAIN_ACTION(R.color.appSecondaryColor, R.color.appInteractiveColor),
    DELETE_ACTION(R.color.appSecondaryColor, R.color.appNegativeColor),
}
