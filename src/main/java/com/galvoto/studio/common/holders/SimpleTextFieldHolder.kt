/*
 * Renders one styled, clickable text row in a FlexibleAdapter list. The item holds the styling
 * settings and an optional click callback. bindViewHolder copies the callback into the recycled
 * ViewHolder and applies the background, gravity, color, text, size and font on each bind. The
 * ViewHolder registers itself as the label's click listener once, in init, and onClick runs
 * whichever callback the latest bind stored. Equality and hash depend only on the label string, so
 * rows with equal labels but different styling or actions compare equal.
 */
package com.galvoto.studio.common.holders

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.span.SpanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormSimpleTextBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * labelSpan, when set, is what the row displays, but equals and hashCode still use only label.
 */
class SimpleTextFieldHolder(
        // -------------------- CONFIG ---------------------------
        private var label: String,
        private var labelSpan: SpanBeat? = null,
        @ColorRes private val textColorRes: Int,
        @ColorRes private val bgColorRes: Int,
        private val alignment: Int = Gravity.CENTER,
        @FontRes private val fontFamily: Int = com.galvoto.global.R.font.poppins_medium,
        private val textSizeSp: Float = 14f,
        // -------------------- ACTIONS --------------------------
        private var action: (() -> Unit)? = null,

        ) : AbstractFlexibleItem<SimpleTextFieldHolder.ViewHolder>() {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        holder?.apply {

            // Holders are reused across items, so the callback is reassigned on every bind. A null
            // action clears the previous one, so a recycled row cannot fire another item's click.
            labelAction = action

            binding.apply {

                //--------------------- CONTEXT --------------
                val contextLocal = binding.root.context

                //----------------- CONTAINER ----------------
                container.setBackgroundColor(
                        idToColor(bgColorRes, contextLocal)
                )

                //----------------- LABEL ----------------
                labelTextView.apply {

                    // The default Gravity.CENTER centers the text in both directions inside the
                    // label view.
                    gravity = alignment

                    setTextColor(
                            idToColor(
                                    textColorRes,
                                    contextLocal
                            )
                    )

                    // The Elvis operator picks the plain label only when labelSpan is null, so a
                    // set span always wins.
                    text = labelSpan ?: label

                    // The TextView textSize setter takes scaled pixels, so the default 14f shows
                    // as 14sp and follows the user's font scale.
                    textSize = textSizeSp

                    typeface = idToFont(
                            fontFamily,
                            contextLocal
                    )
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        //--------------------------------------- ACTION -----------------------------------------//

        var labelAction: (() -> Unit)? = null

        //----------------------------------- BINDING ------------------------------------------//

        val binding = RecyclerviewFormSimpleTextBinding.bind(itemView)

        /**
         * super.onClick runs first so FlexibleViewHolder's own click handling still happens. The
         * label callback then runs only when the click came from labelTextView; clicks on other
         * views do nothing here.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                //---------------- labelTextView ---------------
                R.id.labelTextView -> labelAction?.invoke()
            }
        }

        /**
         * Runs once per holder rather than per bind, which is why the callback lives in the
         * mutable labelAction field.
         */
        init {

            binding.apply {

                //---------------- labelTextView ---------------
                labelTextView.setOnClickListener(this@ViewHolder)

            }

        }

    }


    /**
     * FlexibleAdapter inflates this layout for the item and passes the view to createViewHolder.
     */
    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Returns true when both labels have the same hashCode; span, colors, font, size and action
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return if (other is SimpleTextFieldHolder)
            this.label.hashCode() == other.label.hashCode()
        else
            false
    }

    /**
     * Matches equals, which relies on the same label hash.
     */
    override fun hashCode(): Int {
        return label.hashCode()
    }

    companion object {

        private const val TAG = "SIMPLE_TEXT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_simple_text
    }
}
