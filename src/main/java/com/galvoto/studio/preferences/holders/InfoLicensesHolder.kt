/*
 * Builds a FlexibleAdapter list row whose text view shows an info sentence, then a coloured,
 * underlined link phrase that runs the supplied action when tapped, then a second info paragraph.
 * The item supplies only the layout and the view holder. The holder enables link taps once, and
 * each bind rebuilds the whole spanned text from string and colour resources.
 */
package com.galvoto.studio.preferences.holders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.spanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewInfoLicensesBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class InfoLicensesHolder(
        val action : (() -> Unit)
) : AbstractFlexibleItem<InfoLicensesHolder.ViewHolder>() {

    override fun getLayoutRes(): Int   = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.apply{
            val context = root.context
            // The outer span joins five parts in order: the first text, a space, the link, a blank
            // line and the second text, so the link always sits inline right after the first
            // sentence.
            infoTextView.text = spanBeat{
                spanBeat {
                    text = com.galvoto.translations.R.string.txt_selling_preferences_licenses_info_st0.idToString(context)
                }
                spanBeat(" ")
                spanBeat{
                    text = com.galvoto.translations.R.string.lb_licenses_and_contracts.idToString(context)
                    textColor = R.color.appInteractiveColor.idToColor(context)
                    textDecorationLine = "underline"
                    // This runs action on every tap. The lambda is fixed when the item is
                    // constructed, so using a different callback means creating a new item.
                    onClick = { action() }
                }
                spanBeat("\n\n")
                spanBeat{
                    text = com.galvoto.translations.R.string.txt_selling_preferences_licenses_info_st2.idToString(context)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal whatever their action, so the adapter treats every
        // InfoLicensesHolder as the same item.
        return this === other || (javaClass == other?.javaClass && other is InfoLicensesHolder)
    }

    /**
     * A constant keeps hashCode consistent with equals, since all instances compare equal.
     */
    override fun hashCode(): Int  = 1682822971

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewInfoLicensesBinding.bind(view)

        init{
            binding.apply {
                // Without a link movement method the text view ignores taps on clickable spans and
                // the link would never call action. It is set once here because the holder
                // outlives rebinds.
                infoTextView.movementMethod = LinkMovementMethod.getInstance();
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_info_licenses

        private const val TAG = "INFO_LICENSE_HOLDER"
    }
}
