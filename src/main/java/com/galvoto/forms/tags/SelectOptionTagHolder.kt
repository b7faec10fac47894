/*
 * Draws one option tag in the nested list, showing its formatted text, its enabled flag and
 * whether the owning adapter marks its position as selected. Taps on the tag container go through
 * FlexibleViewHolder to that adapter's item click listener, which decides whether the selection
 * changes.
 */
package com.galvoto.forms.tags

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewOptionTagFormBinding
import com.galvoto.forms.models.SelectOptionTagForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SelectOptionTagHolder(
    private val selectOptionTagForm: SelectOptionTagForm,
    private val formatTag: (String) -> String
) : AbstractFlexibleItem<SelectOptionTagHolder.ViewHolder>(), IHolder<SelectOptionTagForm> {
    companion object {
        private const val TAG = "SELECT_OPTION_TAG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_option_tag_form
    }

    class ViewHolder (view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewOptionTagFormBinding =
            RecyclerviewOptionTagFormBinding.bind(
                view
            ).apply {
                // The view holder itself is the click listener, so only container taps are
                // forwarded to the adapter.
                selectOptionTagContainer.setOnClickListener(this@ViewHolder)
            }
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            // Selection is stored in the adapter by position, not in the model; with a null
            // adapter the tag shows as unselected.
            selectOptionTagContainer.isSelected = adapter?.isSelected(position) ?: false
            // One isEnable flag sets the container's enabled state and the text's enabled and
            // activated states, so the layout can style all three together.
            selectOptionTagContainer.isEnabled = selectOptionTagForm.isEnable
            // formatTag only changes what is displayed; the raw value stays in the model for click
            // callbacks.
            selectOptionTagTextView.text = formatTag(selectOptionTagForm.value)
            selectOptionTagTextView.isEnabled = selectOptionTagForm.isEnable
            selectOptionTagTextView.isActivated = selectOptionTagForm.isEnable
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Equality uses the tag model, so holders over equal tag forms match.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
                (javaClass == other?.javaClass && other is SelectOptionTagHolder && model == other.model)
    }

    override fun getModel(): SelectOptionTagForm = selectOptionTagForm
}
