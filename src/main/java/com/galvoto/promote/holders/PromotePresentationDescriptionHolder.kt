/*
 * Displays one presentation entry: an image with its background, a title and a description. All of
 * these come from resource ids held by PromotePresentationData. The text ids are resolved through
 * idToString with the row's context at bind time, so the item keeps only ids. Unlike the other
 * holders, equality and hashing delegate to the model's equals and hashCode, so two holders built
 * from equal data count as the same item.
 */
package com.galvoto.promote.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.databinding.RecyclerviewPromotePresentationDescriptionBinding
import com.galvoto.promote.models.PromotePresentationData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromotePresentationDescriptionHolder(private var promotePresentationData: PromotePresentationData) : AbstractFlexibleItem<PromotePresentationDescriptionHolder.ViewHolder>(), IHolder<PromotePresentationData> {
    companion object {
        private const val TAG = "PRO_PRE_DES_HOL"
        val LAYOUT_ID = R.layout.recyclerview_promote_presentation_description
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewPromotePresentationDescriptionBinding.bind(view)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?,
                                holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder != null) with(holder.binding) {
            with(this) {
                // Both drawables are set on every bind, because a recycled ImageView would
                // otherwise keep the previous item's image and background.
                promotePresentationDescriptionImageView.setImageResource(promotePresentationData.drawableRes)
                promotePresentationDescriptionImageView.setBackgroundResource(promotePresentationData.drawableBackgroundRes)
                // The context comes from the binding's root view, the row currently being bound.
                promotePresentationDescriptionTitleTextView.text = idToString(promotePresentationData.titleRes, root.context)
                promotePresentationDescriptionTextView.text = idToString(promotePresentationData.descriptionRes, root.context)
            }
        }
    }

    override fun getModel(): PromotePresentationData = promotePresentationData

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int {
        // Hashing goes through getModel, matching equals, which compares the models with ==.
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                // Uses the model's equals rather than identity, so separate but equal data objects
                // make equal items.
                other is PromotePresentationDescriptionHolder && model == other.model
            }
        }
    }
}
