/*
 * Supplies a FlexibleAdapter row whose only job is to report taps on its container through a
 * subject held in the companion object, so every instance and every subscriber share one stream.
 * When the row is bound, the item hands the activity callbacks to its view holder. The holder
 * registers itself as the click listener when it is created. Equality and hash depend only on the
 * class, so the adapter treats any two instances as the same item.
 */
package com.galvoto.files.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewAddLinkBinding
import com.galvoto.global.interfaces.MainActivityCallbacks
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class AddLinkItemHolder(
    private val mainCallbacks: MainActivityCallbacks?,
) : AbstractFlexibleItem<AddLinkItemHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: List<Any>,
    ) {
        holder?.callbacks = mainCallbacks
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int {
        // All instances hash to the layout id, which matches equals accepting any instance of this
        // class.
        return LAYOUT_ID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other is AddLinkItemHolder)
            return true
        return false
    }

    companion object {
        private const val TAG = "ADD_LINK_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_add_link

        // Emits when the add-link item is tapped
        val onOpenLink = PublishSubject.create<Boolean>()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        var callbacks: MainActivityCallbacks? = null
        val binding: RecyclerviewAddLinkBinding = RecyclerviewAddLinkBinding.bind(view)

        init {
            // The holder is its own listener, so taps on the container land in onClick below.
            binding.addLinkViewContainer.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            if (view == null) return
            if (view.id == R.id.addLinkViewContainer)
                onOpenLink.onNext(true)
        }
    }
}
