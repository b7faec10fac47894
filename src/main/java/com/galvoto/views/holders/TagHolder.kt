/*
 * Shows one hashtag string as a chip inside a FlexibleAdapter list and reports taps on it through
 * an optional callback. bindViewHolder writes the text and copies the callbacks and tag into the
 * recycled ViewHolder. The ViewHolder's click handler on tagContainer reads those copies. Items
 * compare and hash by the tag string alone, so the callbacks play no part in identity.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewTagBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TagHolder(
    private val mainCallbacks: MainActivityCallbacks?,
    private val tag: String,
    private val action: ((tag: String) -> Unit)? = null
) : AbstractFlexibleItem<TagHolder.ViewHolder>(),
    IHolder<String> {

    companion object {
        private const val TAG = "TAG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_tag
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.let {

            // This must run on every bind. The listener registered in init reads these fields, and
            // the view may last have shown a different tag.
            it.update(mainCallbacks, tag, action)

            with(it.binding) {
                tagNameTextView.text = tag
            }


        }
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TagHolder
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): String {
        return tag
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        private var mainCallbacks: MainActivityCallbacks? = null
        private var tag: String? = null
        private var action: ((tag: String) -> Unit)? = null


        val binding = RecyclerviewTagBinding.bind(view)

        init {
            with(binding) {
                tagContainer.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * Overwrites all three fields together, so no value from a previous tag survives a rebind.
         * A null action turns the tap callback off.
         */
        fun update(
            mainCallbacks: MainActivityCallbacks?,
            tag: String,
            action: ((tag: String) -> Unit)?
        ) {
            this.action = action
            this.mainCallbacks = mainCallbacks
            this.tag = tag
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.tagContainer -> {
                    tag?.let {
                        // Every "#" is stripped before the callback, so "#kotlin" is passed as
                        // "kotlin". With no action set, the tap does nothing beyond the base
                        // handling.
                        action?.invoke(it.replace("#", ""))
                    }
                }
            }

        }

    }
}
