/*
 * Shows a header row in a FlexibleAdapter list, with a title and a description taken from a
 * DataAuthHeader model. The adapter inflates the layout named by getLayoutRes and builds a
 * ViewHolder that binds the views once. On each bind, both text views are filled from the model.
 * Equality and hash code come only from the model, so two items wrapping equal models count as the
 * same item.
 */
package com.galvoto.profile.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.profile.R
import com.galvoto.profile.account.models.DataAuthHeader
import com.galvoto.profile.databinding.RecyclerviewAuthHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class AuthenticationHeaderHolder(private val dataAuthHeader: DataAuthHeader) : AbstractFlexibleItem<AuthenticationHeaderHolder.ViewHolder>(), IHolder<DataAuthHeader> {

    companion object {
        private const val TAG = "AUTH_HEADER_HOLDER"

        private val LAYOUT_ID = R.layout.recyclerview_auth_header
    }

    /**
     * The binding is created once per ViewHolder, so later binds reuse the views it looked up.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewAuthHeaderBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.binding?.apply {
            // The row's own context is handed to the model, which resolves the label and
            // description from it.
            val context = root.context
            titleTextView.text = dataAuthHeader.getLabel(context)
            descriptionTextView.text = dataAuthHeader.getDescription(context)
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance is never equal to this item, even with
        // an equal model.
        if (javaClass != other?.javaClass) return false
        other as AuthenticationHeaderHolder
        return getModel() == other.getModel()
    }

    override fun getModel(): DataAuthHeader = dataAuthHeader
}
