/*
 * Shows one menu Option as a large row in a FlexibleAdapter list, with an icon, a title and an
 * optional subtitle. On each bind the item hands the Option to its ViewHolder and then fills the
 * views from the Option's context-based getters. The ViewHolder listens for clicks on the whole
 * row container and runs the action of the last Option it was given. Two items are equal when
 * their Options are equal, and the hash comes from the Option.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.menus.Option
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewOptionBigBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class BigOptionHolder(private val option: Option) :
    AbstractFlexibleItem<BigOptionHolder.ViewHolder>(), IHolder<Option> {

    companion object {
        private const val TAG = "BIG_OPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_option_big
    }

    override fun getModel(): Option = option

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = BigOptionHolder.ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        if (holder == null) return

        // Stored before the views are filled, so that a click on a recycled holder runs this
        // Option's action and not the action of an earlier one.
        holder.update(option)

        with(holder.binding) {
            iconImageView.setImageDrawable(option.getStartDrawable(root.context))
            titleTextView.text = option.title(root.context)
            // The subtitle is read once per bind; when it is null or empty, false goes to
            // changeVisibility, and any text such as "Details" passes true.
            option.subtitle(root.context).let { subtitle ->
                subtitleTextView.changeVisibility(!subtitle.isNullOrEmpty())
                subtitleTextView.text = subtitle
            }
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is BigOptionHolder) return false
        return model == other.model
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>,
    ) : FlexibleViewHolder(view, adapter) {

        private var option: Option? = null

        val binding: RecyclerviewOptionBigBinding = RecyclerviewOptionBigBinding.bind(view)

        init {
            binding.bigOptionViewContainer.setOnClickListener(this)
        }

        fun update(option: Option) {
            this.option = option
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {

                // The action may be absent; if the Option or its action is null, a click on the
                // container does nothing here.
                R.id.bigOptionViewContainer ->
                    option?.action?.invoke()

                else -> {
                    super.onClick(view)
                }
            }
        }
    }
}
