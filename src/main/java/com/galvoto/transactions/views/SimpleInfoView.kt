/*
 * A two-line label and value view whose label can carry clickable phone or email links. The label
 * gets a link movement method at construction, the bindText overloads set label and value from a
 * string or a string resource, and setLinkifyTag scans the label for links; setTextColors restyles
 * both lines, defaulting to the app's secondary and primary colors.
 */
package com.galvoto.transactions.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.transactions.databinding.ViewSimpleInfoBinding

class SimpleInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        private const val TAG = "SIMPLE_INFO_VIEW"
    }

    val binding: ViewSimpleInfoBinding = ViewSimpleInfoBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Set up front so links added to the label later respond to taps.
     */
    init {
        binding.viewSimpleInfoTextview.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bindText(label: String, value: String){
        binding.viewSimpleInfoTextview.text = label
        binding.viewSimpleValueTextview.text = value
    }

    fun bindText(@StringRes labelRes: Int, value: String) {
        binding.viewSimpleInfoTextview.text = idToString(labelRes, context)
        binding.viewSimpleValueTextview.text = value
    }

    /**
     * Links are added to whatever text the label holds at the time of the call, so call this after
     * bindText; any tag other than PHONE_NUMBERS, for example Linkify.WEB_URLS, falls back to
     * email linking.
     */
    fun setLinkifyTag (linkifyTag: Int) = binding.viewSimpleInfoTextview.run {
        movementMethod = when (linkifyTag) {
            Linkify.PHONE_NUMBERS -> {
                Linkify.addLinks(this, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                LinkMovementMethod.getInstance()
            }
            else -> {
                Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES)
                LinkMovementMethod.getInstance()
            }
        }
    }

    fun setTextColors(@ColorRes labelTextColorRes: Int = R.color.appSecondaryColor, @ColorRes valueTextColorRes: Int = R.color.appPrimaryColor) = binding.run {
        viewSimpleInfoTextview.setTextColor(
            idToColor(
                labelTextColorRes,
                context
            )
        )
        viewSimpleValueTextview.setTextColor(
            idToColor(
                valueTextColorRes,
                context
            )
        )
    }

}
