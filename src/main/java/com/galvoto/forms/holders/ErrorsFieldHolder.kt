/*
 * Renders a form row that says how many errors a DataErrorsForm holds and opens a bottom sheet
 * listing them when tapped. The item keeps the model and the activity callbacks. bindViewHolder
 * copies both into the recycled ViewHolder, and its click listener reads them back from there, so
 * a click before the first bind does nothing. Equality and hashing follow the model alone.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormErrorsBinding
import com.galvoto.forms.models.DataErrorsForm
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.sheets.fragments.ErrorSheetFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ErrorsFieldHolder(
    var mainActivityCallbacks: MainActivityCallbacks?,
    var dataErrorsForm: DataErrorsForm) : AbstractFlexibleItem<ErrorsFieldHolder.ViewHolder>(), IHolder<DataErrorsForm> {

    companion object {
        private const val TAG = "ERRORS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_errors
    }

    /**
     * The click listener is attached once, at creation. The data it acts on is swapped in on each
     * bind through update.
     */
    class ViewHolder(view: View,
                     adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewFormErrorsBinding.bind(view)
        private var dataErrorsForm: DataErrorsForm? = null
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding.formErrorsViewContainer.setOnClickListener(this)
        }

        /**
         * Called on every bind, so a recycled holder acts on the item it now shows rather than the
         * one it showed before.
         */
        fun update(mainActivityCallbacks: MainActivityCallbacks?, dataErrorsForm: DataErrorsForm)  {
            this.mainActivityCallbacks = mainActivityCallbacks
            this.dataErrorsForm = dataErrorsForm
        }

        override fun onClick(v: View?) {
            // Lets FlexibleViewHolder run its own click handling before the sheet is opened.
            super.onClick(v)
            // No model is set until the first bind, so any click that arrives earlier is ignored.
            val dataErrorsForm = this.dataErrorsForm ?: return

            when(v?.id) {
                // Only the container is wired to this listener. The sheet gets the error
                // collection and is shown only if callbacks were supplied.
                R.id.formErrorsViewContainer -> mainActivityCallbacks?.showBottomSheet(ErrorSheetFragment.newInstance(dataErrorsForm.errors))
            }
        }
    }

    // region AbstractFlexibleItem

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.apply {
            update(mainActivityCallbacks, dataErrorsForm)

            // The error count goes to quantityFormatter together with a one-error and a
            // many-errors string resource.
            binding.totalErrorsTextView.text = dataErrorsForm.errors.size.quantityFormatter(
                binding.root.context,
                com.galvoto.translations.R.string.lb_x_error_detected,
                com.galvoto.translations.R.string.lb_x_errors_detected)
        }
    }

    // endregion

    // region IHolder
    override fun getModel() = dataErrorsForm
    // endregion

    // region IItem

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Two items are equal only when they are the same class and hold equal models. The callbacks
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is ErrorsFieldHolder) return false
        return model == other.model
    }

    /**
     * Built from the model alone, so it agrees with equals.
     */
    override fun hashCode() = model.hashCode()

    // endregion
}
