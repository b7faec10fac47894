/*
 * Pairs one filter value, which must be parcelable and provide a label, drawable, state and
 * matching, with a flag isForcePassFilter that defaults to false.
 */
package com.galvoto.filters.models

import android.os.Parcelable

import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

class DataControlFilter<A>(
    val filter: A,
    val isForcePassFilter: Boolean = false
) where A : Parcelable, A : LabelPresentation, A : MatchFilter, A : DrawablePresentation, A : StatePresentation
