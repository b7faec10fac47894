/*
 * Renders one InformationModel as a carousel cell in a FlexibleAdapter list, with an optional
 * action button that passes the model to a callback. The adapter creates a ViewHolder, which
 * captures the container's starting size, and then calls bindViewHolder. Each bind first copies
 * the model and callback into the holder, because the holder's click handler only ever reads those
 * stored values. The isLast flag chooses between stretching the container to fill its parent and
 * restoring the captured size. Equality and hashing use only the model, so two items holding equal
 * models count as the same item.
 */
package com.galvoto.views.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewInformationCarouselBinding
import com.galvoto.views.models.InformationModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InformationCarouselItemHolder(
    private val informationModel: InformationModel,
    private val action: ((InformationModel) -> Unit)? = null,
    private var isLast: Boolean = false
) : AbstractFlexibleItem<InformationCarouselItemHolder.ViewHolder>(),
    IHolder<InformationModel> {

    companion object {
        private const val TAG = "INFO_WITH_ACTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_information_carousel
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return InformationCarouselItemHolder.ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.apply {
            // Holders are recycled, so the stored model and callback must be replaced on every
            // bind, or a click would report the previous item's model.
            update(informationModel, action)
            binding.apply {
                val context = root.context
                informationActionView.setData(informationModel, action)
                // Background
                val background = informationModel.type.getBackgroundColor(context)
                informationActionForeground.setBackgroundColor(background)
                informationAction.also {
                    val tint = com.galvoto.global.R.color.appInteractiveColor.idToColor(context)
                    // The tinted arrow drawable is nullable; if it is null, the button shows no
                    // end drawable.
                    val drawable = com.galvoto.designsystem.R.drawable.ic_direction_right_24.idToDrawable(context)?.tintColor(tint)
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    it.text = informationModel.primaryActionResId?.idToString(context)
                    // Without a primaryActionResId the text is set to null and the button is
                    // hidden, so clicks on it cannot reach the callback.
                    changeVisibility(it, informationModel.primaryActionResId != null)
                }
                // A recycled holder may have been stretched by an earlier last-item bind, so
                // non-last items must restore the captured defaults rather than keep whatever size
                // is currently set.
                if (isLast) {
                    informationWithActionContainer.layoutParams?.run {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        informationWithActionContainer.layoutParams = this
                    }
                } else {
                    informationWithActionContainer.layoutParams?.run {
                        // If the container had no layout params at holder creation, the defaults
                        // are null and the current width and height are kept unchanged.
                        width = defaultContainerWidth ?: width
                        height = defaultContainerHeight ?: height
                        informationWithActionContainer.layoutParams = this
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * The javaClass test already rejects other types; the is check is what lets the compiler
     * smart-cast other so its model can be read.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is InformationCarouselItemHolder -> false
            else -> model == other.model
        }
    }

    override fun getModel(): InformationModel {
        return informationModel
    }

    fun update(isLast: Boolean) {
        this.isLast = isLast
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewInformationCarouselBinding.bind(view)
        /**
         * Read once, before any bind resizes the container, so these are the layout's original
         * values that non-last binds restore.
         */
        val defaultContainerWidth = binding.informationWithActionContainer.layoutParams?.width
        val defaultContainerHeight = binding.informationWithActionContainer.layoutParams?.height
        private var informationModel: InformationModel? = null
        private var action: ((InformationModel) -> Unit)? = null

        init {
            binding.apply {
                // Only the action button is registered here; the holder itself serves as the
                // listener, and onClick dispatches on the view id.
                informationAction.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(
            informationModel: InformationModel,
            action: ((InformationModel) -> Unit)? = null
        ) {
            this.informationModel = informationModel
            this.action = action
        }

        override fun onClick(view: View?) {
            // A click that arrives before the first bind finds no model and is ignored.
            val currentInformationModel = informationModel ?: return
            when (view?.id) {
                R.id.informationAction -> {
                    action?.invoke(currentInformationModel)
                }
                else -> super.onClick(view)
            }
        }
    }
}
