/*
 * Shows a SectionSelectionData as a row with an optional header and title, a description, and
 * either a radio button or an end button. The ViewHolder keeps the item it last bound and sends
 * taps on the container, radio button and image button to onSelected. In select mode onSelected
 * checks the data and calls selectionChangeListener; otherwise it runs actionListener. Unchecking
 * the other sections is left to the listener.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSectionSelectionBinding
import com.galvoto.forms.models.SectionSelectionData
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A selectable section: in select mode (also when no [actionListener] is handed) a radio button
 * checks it and [selectionChangeListener] runs (the screen unchecks the others); otherwise its end
 * button runs [actionListener].
 */
class SectionSelectionHolder(
    private val data: SectionSelectionData,
    private val selectionChangeListener: () -> Unit,
    private val actionListener: (() -> Unit)? = null,
) : AbstractFlexibleItem<SectionSelectionHolder.ViewHolder>(), IHolder<SectionSelectionData> {

    /**
     * With no action listener the row is forced into select mode, so a tap checks it instead of
     * calling nothing.
     */
    init {
        if (actionListener == null) data.isModeSelect = true
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder ?: return
        // The click listeners are set once in the ViewHolder's init, so they act on whichever item
        // was bound most recently, which matters after the view is recycled.
        holder.item = this
        with(holder.binding) {
            val context = root.context
            val header = data.headerTitle.getLabelBasic(context)
            formSectionSelectionHeaderTitleTextView.text = header
            formSectionSelectionHeaderTitleTextView.changeVisibility(!header.isNullOrEmpty())

            val title = data.title?.getLabelBasic(context)
            formSectionSelectionTitleTextView.text = title
            formSectionSelectionTitleTextView.setTextColor(data.titleTextColorRes.idToColor(context))
            formSectionSelectionTitleTextView.changeVisibility(!title.isNullOrEmpty())

            formSectionSelectionDescriptionTextView.text = data.description.getLabelBasic(context)

            formSectionSelectionRadioButton.changeVisibility(data.isModeSelect)
            // Checked state is read from the model on every bind, so a row whose data was
            // unchecked shows as unchecked once it is rebound.
            formSectionSelectionRadioButton.isChecked = data.isChecked
            formSectionSelectionImageButton.changeVisibility(!data.isModeSelect)
        }
    }

    internal fun onSelected() {
        if (data.isModeSelect) {
            data.isChecked = true
            selectionChangeListener()
        } else {
            actionListener?.invoke()
        }
    }

    override fun getModel(): SectionSelectionData = data

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Rows are identified by data.id alone, so two holders over sections with the same id count as
     * the same row.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is SectionSelectionHolder && data.id == other.data.id)

    override fun hashCode(): Int = data.id

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormSectionSelectionBinding.bind(view)
        var item: SectionSelectionHolder? = null

        init {
            val onClick = View.OnClickListener {
                item?.onSelected()
                // The radio button is also checked directly, so the tapped row looks checked at
                // once; other rows show their new state only after they are rebound.
                if (item?.model?.isModeSelect == true) binding.formSectionSelectionRadioButton.isChecked = true
            }
            binding.formSectionSelectionContainer.setOnClickListener(onClick)
            binding.formSectionSelectionRadioButton.setOnClickListener(onClick)
            binding.formSectionSelectionImageButton.setOnClickListener(onClick)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_form_section_selection
    }
}
