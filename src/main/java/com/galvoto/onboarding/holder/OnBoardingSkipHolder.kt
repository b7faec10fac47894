/*
 * Provides a FlexibleAdapter list item that shows a skip label and runs a caller-supplied callback
 * when that label is tapped. The item holds the label and callback, and each bind copies the
 * callback into its recycled ViewHolder. The ViewHolder owns the click listener and decides which
 * clicks reach the callback.
 */
package com.galvoto.onboarding.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewOnboardingSkipBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OnBoardingSkipHolder(
    val label: Int,
    private val callback: (() -> Unit)?
) :
    AbstractFlexibleItem<OnBoardingSkipHolder.ViewHolder>() {

    companion object {
        private const val TAG = "ONBOAR_HEAD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_onboarding_skip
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
        holder?.let {
            // The callback is pushed into the view holder on every bind because holders are reused
            // across items, so a holder keeps whichever callback it was last bound with.
            it.update(callback)
            with(it) {
                binding.skipTextView.text = label.idToString(binding.root.context)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Equality ignores label and callback, so any two OnBoardingSkipHolder instances compare
     * equal, and a null other fails the class check.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> other is OnBoardingSkipHolder
    }

    /**
     * A constant hash matches the equality above, since every instance is equal to every other.
     */
    override fun hashCode(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewOnboardingSkipBinding =
            RecyclerviewOnboardingSkipBinding.bind(itemView)
        private var callback: (() -> Unit)? = null

        init {
            binding.skipTextView.setOnClickListener(this)
        }

        fun update(callback: (() -> Unit)?) {
            this.callback = callback
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.skipTextView -> callback?.invoke()
                else -> super.onClick(view)
            }
        }
    }

}
