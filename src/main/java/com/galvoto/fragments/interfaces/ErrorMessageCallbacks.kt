/*
 * Contract a screen implements so shared error and success handlers can show or hide its
 * placeholder message. Only the placeholders and show/hide are required; other members default to
 * false or null.
 */
package com.galvoto.fragments.interfaces

import android.app.Activity
import androidx.fragment.app.Fragment
import com.galvoto.models.Placeholder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

interface ErrorMessageCallbacks {
    var placeholder: Placeholder
    val emptyPlaceholder: Placeholder

    fun showMessage()
    fun hideMessage()

    val hasLoadedData: Boolean
        get() = false

    val listAdapter: FlexibleAdapter<IFlexible<*>>?
        get() = null

    val mainActivity: Activity?
        get() = null

    val viewFragment: Fragment?
        get() = null

    val resetCallback: (() -> Unit)?
        get() = null
}
