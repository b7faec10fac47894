/*
 * Shows an informational text balloon in the form list. Its text is the label of a
 * DataInfoBalloonForm, resolved against the view's context at bind time. The ViewHolder only holds
 * the view binding and has no click handling. Two items are equal when they share the class and
 * hold equal models, and the hash follows the model.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInfoBalloonBinding
import com.galvoto.forms.models.DataInfoBalloonForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The model is read-only, so an item always shows the label it was built with. A different text
 * needs a new item.
 */
class InfoBalloonHolder(private val dataInfoBalloonForm: DataInfoBalloonForm) : AbstractFlexibleItem<InfoBalloonHolder.ViewHolder>(), IHolder<DataInfoBalloonForm> {

    companion object {
        private const val TAG = "INFO_BALLOON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_info_balloon
    }

    class ViewHolder(view: View,
                     adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormInfoBalloonBinding.bind(view)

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
            binding?.apply {
                // The label is computed from the model with the bound view's context on every
                // bind, so a recycled holder never keeps a previous text.
                infoBalloonFormTextView.text = dataInfoBalloonForm.getLabel(binding.root.context)
            }
        }
    }

    // endregion

    // region IHolder

    override fun getModel() = dataInfoBalloonForm

    // endregion

    // region IItem

    override fun equals(other: Any?) =
        this === other || javaClass == other?.javaClass && other is InfoBalloonHolder && model == other.model

    override fun getLayoutRes() = LAYOUT_ID

    /**
     * Based on the model, matching equals.
     */
    override fun hashCode() = model.hashCode()

    // endregion

}
