/*
 * Shows a single upgrade card in a FlexibleAdapter list whose button opens the subscription
 * dialog. The item holds the activity callbacks and hands them to its ViewHolder on each bind, and
 * the holder's click handler uses them to show the dialog fragment. Equality and hash code depend
 * only on the class, so the adapter treats any two upgrade cards as the same item.
 */
package com.galvoto.studio.media.subscriptions.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewUpgradeCardBinding
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class UpgradeCardHolder (var mainCallbacks: MainActivityCallbacks?) : AbstractFlexibleItem<UpgradeCardHolder.ViewHolder>() {

    companion object {
        private const val TAG = "UPGRADE_CARD_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_upgrade_card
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
        // Rebinding refreshes the callbacks in a recycled holder, which may be null if the item
        // was built without them.
        holder?.update(mainCallbacks)
    }

    override fun hashCode(): Int {
        // Constant for every instance, derived from a fixed string resource id, matching the
        // class-only equality below.
        return com.galvoto.translations.R.string.lb_upgrade_now.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Any two UpgradeCardHolder instances compare equal, whatever callbacks they hold.
        return  this === other || (javaClass == other?.javaClass && other is UpgradeCardHolder)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewUpgradeCardBinding.bind(view)
        private var mainCallbacks: MainActivityCallbacks? = null

        init {
            binding.upgradeCardButton.setOnClickListener(this)
        }

        fun update(mainCallbacks: MainActivityCallbacks?) {
            this.mainCallbacks = mainCallbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when(view?.id) {
                R.id.upgradeCardButton -> {
                    // Does nothing when no callbacks were bound; each tap creates a new dialog
                    // fragment instance.
                    mainCallbacks?.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
                }
            }
        }
    }
}
