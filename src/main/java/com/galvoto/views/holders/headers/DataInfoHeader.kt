/*
 * Pairs a title string resource id with an optional drawable resource id; the context may be null.
 */
package com.galvoto.views.holders.headers

import android.content.Context

import androidx.annotation.DrawableRes

import com.galvoto.global.extensions.idToString

class DataInfoHeader(val titleRes: Int, @DrawableRes val drawableRes: Int? = null) {

    fun getTitle(context: Context?) = titleRes.idToString(context)

}
