/*
 * An abstract base for filter screens built on FormFragment: it shows a reset action at the top
 * and, when hasShowResultsInBottom is set, adds a "show results" confirm button as a form field
 * during onCreate. Subclasses supply selectedFilters, and both the button label and the toolbar
 * title embed that count. Neither label follows the count on its own; callers refresh them through
 * updateSearchResultButton and updateNavigationHeader. The apply and reset handlers only stop
 * their button's loading state until a subclass overrides them.
 */
package com.galvoto.filters

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.asFrameLayoutParams
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView

abstract class SuperFiltersFragment : FormFragment() {
    override val tagName: String
        get() = TAG
    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME
    override var topActionLabelToolbar: Int = R.string.lb_reset
    open var hasShowResultsInBottom: Boolean = true
    abstract var selectedFilters: Int

    open val confirmButtonLabel: String
        get() = "${R.string.lb_show_results.idToString(this.context)} (${selectedFilters.toNumberFormat()})"
    open val selectedFiltersLabel: String
        get() = "${R.string.lb_filters.idToString(this.context)} ($selectedFilters)"

    companion object {
        private const val TAG: String = "SUPER_FILTERS_FRAGMENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is read only here, so changing it after onCreate neither adds nor removes the
        // button.
        if (hasShowResultsInBottom) {
            FormField.ConfirmField(
                DataButtonForm(titleString = confirmButtonLabel),
                ::onApplyFilters
            ).apply {
                // The string resource id is the map key that updateSearchResultButton later uses
                // to find this button.
                fieldsMap[R.string.lb_show_results] = this
                // The button row reaches the adapter only when the field exposes a non-null
                // holder.
                fieldsMap[R.string.lb_show_results]?.holder?.let { adapter.addItem(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(selectedFiltersLabel)

        fragmentRecyclerView?.apply {
            val margins = com.galvoto.global.R.dimen.appDefaultMargins.idToDimen(context)
            setPadding(0, margins, 0, margins)

            // If the params cannot be converted to frame layout params, the existing params are
            // kept unchanged.
            layoutParams = layoutParams?.asFrameLayoutParams()?.updateHeightToMatchParent() ?: layoutParams

            layoutManager = LinearLayoutManager(context)
            // Turning off clipping lets rows scroll through the top and bottom padding instead of
            // being cut off at it.
            clipToPadding = false
        }
    }

    open fun onApplyFilters(buttonView: LoadingButtonView?) {
        buttonView?.hideLoading()
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        onTopActionAsyncButtonView?.hideLoading()
        return false
    }

    /**
     * If no confirm button was added, the lookup yields null and nothing happens. Passing false
     * updates the title without rebinding the row, so a caller can notify the adapter itself.
     */
    fun updateSearchResultButton(isToNotifyAdapter: Boolean = true) {
        (fieldsMap.getFieldHolder(R.string.lb_show_results) as ConfirmButtonHolder?)?.also {
            it.model?.setButtonTitle(confirmButtonLabel)
        }?.also {
            if (isToNotifyAdapter)
                adapter.notifyItemChanged(adapter.getGlobalPositionOf(it))
        }
    }

    fun updateNavigationHeader() {
        navigationCallbacks?.setToolbarTitle(selectedFiltersLabel)
    }
}
