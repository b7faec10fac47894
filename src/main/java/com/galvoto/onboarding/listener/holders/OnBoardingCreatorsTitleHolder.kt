/*
 * FlexibleAdapter list item that shows one title whose text comes from an integer label converted
 * through idToString. The label is the item's model, and both equality and hash depend only on it,
 * so the adapter treats two title items with the same label as the same entry. createViewHolder
 * wraps the inflated view in a ViewHolder that binds the layout once. bindViewHolder then sets the
 * text on each bind.
 */
package com.galvoto.onboarding.listener.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingCreatorsTitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class OnBoardingCreatorsTitleHolder(val label: Int) :
    AbstractFlexibleItem<OnBoardingCreatorsTitleHolder.ViewHolder>(),
    IHolder<Int> {

    override fun getModel(): Int {
        return label
    }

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
        // The holder is nullable here, and a null holder skips the bind without setting any text.
        holder?.apply {
            val context = binding.root.context
            // The text is resolved through idToString with the context of the bound root view.
            this.binding.onBoardingCreatorTitleTextView.text = label.idToString(context)
        }
    }

    override fun equals(other: Any?): Boolean {
        // The javaClass comparison rejects subclasses as well, so only exact
        // OnBoardingCreatorsTitleHolder instances with equal labels compare equal.
        return if (this === other) true
        else if (other?.javaClass != javaClass || other !is OnBoardingCreatorsTitleHolder) false
        else getModel() == other.getModel()
    }

    override fun hashCode(): Int {
        return getModel().hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewOnboardingCreatorsTitleBinding.bind(view)
    }

    companion object {
        private const val TAG = "OB_CREATOR_TITLE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_onboarding_creators_title
    }
}
