/*
 * Shows a menu row in a FlexibleAdapter list whose only job is to report taps. Clicks on the
 * container or the button reach the ViewHolder's onClick, which pushes true into the companion
 * onOpenImpact subject shared by every instance. This subject is separate from the dashboard
 * item's subject of the same name. Any two instances are equal, and nothing is bound per position.
 */
package com.galvoto.impact.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.impact.R
import com.galvoto.impact.databinding.RecyclerviewImpactMenuBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ImpactMenuHolder : AbstractFlexibleItem<ImpactMenuHolder.ViewHolder>() {

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        private val binding = RecyclerviewImpactMenuBinding.bind(view)

        init {
            binding.impactMenuContainer.setOnClickListener(this)
            binding.impactMenuButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.impactMenuContainer,
                R.id.impactMenuButton -> {
                    // Subscribers added after a tap do not receive it, since a PublishSubject
                    // keeps no past values.
                    onOpenImpact.onNext(true)
                }
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_impact_menu

        val onOpenImpact = PublishSubject.create<Boolean>()
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                javaClass == other?.javaClass &&
                other is ImpactMenuHolder
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * A class-based hash puts equal instances in the same bucket, and every instance is equal
     * here.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

    }
}
