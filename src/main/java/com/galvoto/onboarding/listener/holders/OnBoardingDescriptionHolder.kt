/*
 * FlexibleAdapter header item that shows one text, converted from an integer label through
 * idToString with the bound view's context. Unlike the creators title item, equality ignores the
 * label. Any two instances of this exact class are equal, and every instance hashes to the layout
 * id, so the adapter sees all description headers as one and the same item.
 */
package com.galvoto.onboarding.listener.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingDescriptionHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OnBoardingDescriptionHolder(val label: Int) :
    AbstractFlexibleItem<OnBoardingDescriptionHolder.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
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
        holder?.apply {
            val context = binding.root.context
            // A null holder skips this, leaving the text view as it was.
            this.binding.onBoardingDescriptionHeaderTextView.text = label.idToString(context)
        }
    }

    override fun equals(other: Any?): Boolean {
        // The label is never compared, so headers with different labels still count as equal.
        // hashCode agrees with this by returning the same constant for every instance.
        return if (this === other) true
        else if (other?.javaClass != javaClass || other !is OnBoardingDescriptionHolder) false
        else true
    }

    override fun hashCode(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewOnboardingDescriptionHeaderBinding.bind(view)
    }

    companion object {
        private const val TAG = "ONBOAR_HEAD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_onboarding_description_header
    }
}
