/*
 * Renders one Option as a tappable list row inside a FlexibleAdapter list. The row's background
 * depends on the Option's list position, and it shows an optional start icon, a title and an
 * optional subtitle. bindViewHolder fills the views and hands the Option to the ViewHolder through
 * update. The click listener is registered once, when the ViewHolder is created, so a tap runs the
 * action of the Option most recently bound to that recycled row. Equality and hashing follow the
 * wrapped Option, so two items around equal Options count as the same item.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.menus.Option
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSubOptionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SubOptionHolder(private val option: Option
) : AbstractFlexibleItem<SubOptionHolder.ViewHolder>(), IHolder<Option> {

    companion object {
        private const val TAG = "SUB_OPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sub_option
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.let {
            it.update(option)
            val binding = it.binding

            with(binding) {

                subOptionContainer.let {
                    // For MIDDLE, backgroundRes is read as a color and painted flat. Every other
                    // position reads it as a drawable. When position or its backgroundRes is null,
                    // the drawable branch passes null, which clears any background left by an
                    // earlier bind of this recycled view.
                    if (option.position == Option.ListPosition.MIDDLE) {
                        option.position?.backgroundRes?.let {
                            subOptionContainer.setBackgroundColor(it.idToColor(subOptionContainer.context))
                        }
                    } else {
                        subOptionContainer.setBackground(option.position?.backgroundRes?.idToDrawable(subOptionContainer.context))
                    }
                    // The tag carries the adapter position, so the row at position 3 gets
                    // "subOptionContainer_3". It is rewritten on each bind because the same view
                    // moves between positions.
                    it.tag = "subOptionContainer_${position}"
                }

                subOptionImageView.let {
                    val drawable = option.getStartDrawable(root.context)
                    // Visibility follows whether the Option yields a start drawable for this
                    // context.
                    it changeVisibility (drawable != null)
                    it.setImageDrawable(option.getStartDrawable(root.context))

                }
                subOptionTitleTextView.text = option.title(root.context)

                subOptionSubTitleTextView.let {

                    val subtitle = option.subtitle(root.context)
                    // A null or empty subtitle hides the subtitle view instead of leaving a blank
                    // line.
                    it changeVisibility (!subtitle.isNullOrEmpty())
                    it.text = subtitle

                }


            }
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubOptionHolder
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Option {
        return option
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewSubOptionBinding.bind(view)

        /**
         * Stays null until the first bind, so a click before then does nothing because of the safe
         * calls in onClick.
         */
        private var option: Option? = null

        init {

            with(binding) {
                subOptionContainer.setOnClickListener(this@ViewHolder)
            }

        }

        fun update(option: Option) {
            this.option = option
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.subOptionContainer -> {
                    option?.action?.invoke()
                }
                else -> super.onClick(view)
            }

        }

    }


}
