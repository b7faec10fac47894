/*
 * A FlexibleAdapter list item that shows a title and a description, each given as a string
 * resource id and resolved with idToString against the bound view's context at bind time. Equality
 * ignores both ids: any two instances of this class are equal, and the hash code is the layout
 * resource id. An adapter comparing items therefore treats every header as the same item.
 */
package com.galvoto.onboarding.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OnBoardingHeaderHolder(
    val title: Int, val description: Int
) : AbstractFlexibleItem<OnBoardingHeaderHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let { viewHolder ->
            viewHolder.binding?.run {
                val context = root.context
                titleTextView.text = idToString(title, context)
                descriptionTextView.text = idToString(description, context)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnBoardingHeaderHolder

        // Returns true for any instance of this class, whatever title and description it carries.
        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals above: every header shares this constant hash.
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewOnboardingHeaderBinding = RecyclerviewOnboardingHeaderBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    companion object {

        private const val TAG = "ONBOAR_HEAD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_onboarding_header
    }
}
