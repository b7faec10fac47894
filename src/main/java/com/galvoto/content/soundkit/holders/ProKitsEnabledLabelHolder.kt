/*
 * A read-only FlexibleAdapter row that shows a translated label and a yes or no answer for whether
 * pro kits are enabled. The integer id passed in is the item's model and its only identity;
 * areProKitsEnabled is a plain mutable flag that is read only when the row is bound.
 */
package com.galvoto.content.soundkit.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.ViewProKitsEnabledLabelBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toYesOrNoAnswer

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ProKitsEnabledLabelHolder(
    private var id: Int,
    var areProKitsEnabled: Boolean
) :
    AbstractFlexibleItem<ProKitsEnabledLabelHolder.ViewHolder>(),
    IHolder<Int> {

    /**
     * The binding is created once per view holder, so bindViewHolder sets text on the cached views
     * without looking them up again.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: ViewProKitsEnabledLabelBinding = ViewProKitsEnabledLabelBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.let {
            val context = it.root.context
            it.proKitsEnabledLabelTextView.text =
                com.galvoto.translations.R.string.lb_enabled_qm.idToString(context)
            // The answer text is recomputed from areProKitsEnabled on every bind, so after the
            // flag changes the adapter must rebind this row for the new answer to appear.
            it.proKitsEnabledValueTextView.text =
                areProKitsEnabled.toYesOrNoAnswer(context!!)
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Equality and hashing use only the id, so two items with id 3 are equal even when one has the
     * flag true and the other false, and changing the flag does not change the item's identity.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || javaClass == other?.javaClass
                && other is ProKitsEnabledLabelHolder
                && model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return id
    }

    companion object {

        private const val TAG = "PRO_KITS_ENABLED_LABEL_HOLDER"
        val LAYOUT_ID = R.layout.view_pro_kits_enabled_label
    }
}
