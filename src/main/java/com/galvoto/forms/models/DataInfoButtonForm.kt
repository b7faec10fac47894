/*
 * Button data holding its text, an optional activity and a url.
 */
package com.galvoto.forms.models

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class DataInfoButtonForm(
    @StringRes
    private var textRes: Int = R.string.empty,
    private var textString: String? = null,
    var activity: Activity?,
    var url: String = ""
) : ModelForm {

    /**
     * A non-null textString takes precedence over textRes, which defaults to R.string.empty.
     */
    fun getTitle(context: Context): String? = textString ?: textRes.idToString(context)
}
