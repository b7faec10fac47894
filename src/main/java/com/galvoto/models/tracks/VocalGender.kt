/*
 * A parcelable key/value pair whose label comes from passing its key and the "al_" prefix to
 * filterToString; the no-argument constructor gives empty strings.
 */
package com.galvoto.models.tracks

import android.content.Context
import android.os.Parcelable

import com.galvoto.global.extensions.filterToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.KeyValuePair
import kotlinx.parcelize.Parcelize

@Parcelize
class VocalGender(override var key: String, override var value: String) : KeyValuePair(), Parcelable, LabelPresentation {

    constructor() : this("", "") {}

    override fun getLabel(context: Context): String = this.key.filterToString("al_", context)
}
