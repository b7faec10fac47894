package com.galvoto.views.models

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * Content of a material alert dialog: a title and message (text or resource, the text winning),
 * the two buttons with their actions, and whether it can be cancelled.
 */
class MaterialAlertData(
    val title: String? = null,
    @StringRes val titleRes: Int? = null,
    val message: String? = null,
    @StringRes val messageRes: Int? = null,
    @StringRes val positiveLabel: Int = R.string.lb_confirm,
    val positiveAction: DialogInterface.OnClickListener? = null,
    @StringRes val negativeLabel: Int = R.string.lb_cancel,
    val negativeAction: DialogInterface.OnClickListener? = null,
    val isCancelable: Boolean = true,
    val positiveLabelString: String? = null,
)
