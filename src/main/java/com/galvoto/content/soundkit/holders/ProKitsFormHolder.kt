/*
 * A FlexibleAdapter row with a checkbox for enabling pro kits. Clicks on the container or the
 * checkbox update the background and publish the new checked state to the shared
 * onToggleEnableProKits subject. bindViewHolder restores the checkbox and background from
 * areProKitsEnabled, treating null like false. Clicks never write back to that field, so a later
 * rebind shows the stored flag rather than the clicked state unless a subscriber updates it.
 */
package com.galvoto.content.soundkit.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.ViewProKitsFormBinding
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class ProKitsFormHolder(var areProKitsEnabled: Boolean?) :
    AbstractFlexibleItem<ProKitsFormHolder.ViewHolder>(),
    IHolder<Boolean?> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: ViewProKitsFormBinding = ViewProKitsFormBinding.bind(view)

        /**
         * Both views send their clicks to this holder's onClick override, which separates them by
         * view id.
         */
        init {
            binding.let {
                it.proKitsFormContainer.setOnClickListener(this)
                it.proKitsFormCheckbox.setOnClickListener(this)
            }
        }

        override fun onClick(view: View?) {
            if (view?.id == R.id.proKitsFormContainer || view?.id == R.id.proKitsFormCheckbox) {
                binding.let {
                    // A tap on the checkbox has already toggled it, so only a container tap
                    // toggles it here; in both cases isChecked below is the new state.
                    if (view?.id == R.id.proKitsFormContainer) {
                        it.proKitsFormCheckbox.toggle()
                    }
                    if (it.proKitsFormCheckbox.isChecked) {
                        it.proKitsFormContainer.background =
                            com.galvoto.global.R.drawable.bg_enable.idToDrawable(it.root.context)
                    } else {
                        it.proKitsFormContainer.setBackgroundColor(
                            com.galvoto.global.R.color.transparent.idToColor(
                                it.root.context
                            )
                        )
                    }
                    // The subject lives in the companion object, so every instance publishes to
                    // the same stream and a subscriber cannot tell which row emitted.
                    onToggleEnableProKits.onNext(it.proKitsFormCheckbox.isChecked)
                }
            } else {
                // Clicks on other views fall back to the FlexibleViewHolder handling.
                super.onClick(view)
            }
        }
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
            if (areProKitsEnabled == true) {
                it.proKitsFormContainer.background =
                    com.galvoto.global.R.drawable.bg_enable.idToDrawable(context)
            } else {
                it.proKitsFormContainer.setBackgroundColor(
                    com.galvoto.global.R.color.transparent.idToColor(context)
                )
            }
            it.proKitsFormCheckbox.isChecked = areProKitsEnabled == true
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Form items are equal when their nullable flags match, so two items holding null are equal
     * while one holding true and one holding null are not.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass && other is ProKitsFormHolder && model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Boolean? {
        return areProKitsEnabled
    }

    companion object {

        private const val TAG = "PRO_KITS_FORM_HOLDER"

        val onToggleEnableProKits: PublishSubject<Boolean> = PublishSubject.create()

        val LAYOUT_ID = R.layout.view_pro_kits_form
    }
}
