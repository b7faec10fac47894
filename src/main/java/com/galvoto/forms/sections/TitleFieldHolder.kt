/*
 * Shows a section title from a DataTitleFieldForm and, when the form has button data, an action
 * button that calls the given callback. Equality rests on titleResId only, so the form and the
 * callback take no part in it.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewTitleFieldBinding
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.global.extensions.changeVisibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Title row of a summary section with an optional action button (e.g. edit) on its end.
 */
class TitleFieldHolder(
    private val titleResId: Int,
    private val formElementTitleField: DataTitleFieldForm,
    private val onActionPressed: (() -> Unit)? = null,
) : AbstractFlexibleItem<TitleFieldHolder.ViewHolder>(), IHolder<DataTitleFieldForm> {

    /**
     * Two rows with the same title resource are equal even if their labels, buttons or callbacks
     * differ.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass && other is TitleFieldHolder && titleResId == other.titleResId)

    override fun hashCode(): Int = titleResId.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.binding?.run {
            // The text comes from the form's labelData, not from titleResId.
            formTitleFieldTextView.text = formElementTitleField.labelData.getLabelBasic(root.context)
            val buttonData = formElementTitleField.buttonData
            // The button is hidden when the form carries no button data and shown otherwise.
            formButtonView.changeVisibility(buttonData != null)
            // The click goes to onActionPressed; when no callback was given, a click does nothing.
            buttonData?.let { formButtonView.setButtonView(it) { onActionPressed?.invoke() } }
        }
    }

    /**
     * The same form passed to the constructor.
     */
    override fun getModel(): DataTitleFieldForm = formElementTitleField

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTitleFieldBinding = RecyclerviewTitleFieldBinding.bind(view)
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_title_field
    }
}
