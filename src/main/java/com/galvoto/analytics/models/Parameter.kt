/*
 * Parcelable pair of a string name and a string value.
 */
package com.galvoto.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Parameter(val parameterName: String, val parameterValue: String) : Parcelable
