/*
 * Groups studio-specific form field types, each wrapping a view holder that is built eagerly from
 * its constructor arguments and exposed through the overridden holder property. Every class passes
 * isInitiallyLoaded, defaulting to true, up to FormField and hands the rest of its arguments
 * unchanged to the matching holder constructor. Each field is therefore a thin adapter between
 * form-building code and the FlexibleAdapter items that display it. Each nested class extends
 * FormField directly with its own holder type.
 */
package com.galvoto.studio.common.enums

import android.view.Gravity

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.models.DataDetailsItemForm
import com.galvoto.forms.models.DataSlideForm
import com.galvoto.global.span.SpanBeat
import com.galvoto.studio.R
import com.galvoto.studio.common.holders.DetailsItemFieldHolder
import com.galvoto.studio.common.holders.SimpleTextFieldHolder
import com.galvoto.studio.common.holders.SlideFieldHolder
import com.galvoto.studio.common.holders.SocialCheckboxOldHolder

import eu.davidea.flexibleadapter.items.IFlexible

sealed class StudioFormField<B : IFlexible<*>> : FormField<B>() {
    @Deprecated("Use SocialCheckboxField from FormField")
    class SocialCheckboxField(
            title: String,
            id: Int,
            isChecked: Boolean,
            isConnected: Boolean,
            isInitiallyLoaded: Boolean = true,
            startDrawableRes: Int,
            checkAction: ((Boolean) -> Unit)? = null,
            connectAction: (() -> Unit)? = null
    ) : FormField<SocialCheckboxOldHolder>(isInitiallyLoaded) {
        /**
         * The holder is created once, when the field is constructed. Title, id, check and
         * connection state, drawable and both callbacks are forwarded as given, including null
         * callbacks.
         */
        override val holder = SocialCheckboxOldHolder(title, id, isChecked, isConnected, startDrawableRes, checkAction, connectAction)
    }

    /**
     * The defaults give centered 14sp text in the poppins_medium font, using the tertiary colour
     * on the fill background. labelSpan and action default to null and reach the holder unchanged.
     */
    class SimpleTextField(
            label: String,
            labelSpan: SpanBeat? = null,
            textColorRes: Int = R.color.appTertiaryColor,
            bgColorRes: Int = R.color.appFill01BackgroundColor,
            alignment: Int = Gravity.CENTER,
            fontFamily: Int = com.galvoto.global.R.font.poppins_medium,
            textSizeSp: Float = 14f,
            isInitiallyLoaded: Boolean = true,
            action: (() -> Unit)? = null
    ) : FormField<SimpleTextFieldHolder>(isInitiallyLoaded) {
        override val holder = SimpleTextFieldHolder(label, labelSpan, textColorRes, bgColorRes, alignment, fontFamily, textSizeSp, action)
    }

    class DetailsField(
            dataDetailsItemForm: DataDetailsItemForm,
            isInitiallyLoaded: Boolean = true
    ) : FormField<DetailsItemFieldHolder>(isInitiallyLoaded) {
        /**
         * Only the form data model reaches the holder. isInitiallyLoaded stays with FormField, and
         * DataSlideField below follows the same split.
         */
        override val holder = DetailsItemFieldHolder(dataDetailsItemForm)
    }

    class DataSlideField(
            dataSlideForm: DataSlideForm,
            isInitiallyLoaded: Boolean = true
    ) : FormField<SlideFieldHolder>(isInitiallyLoaded) {
        override val holder = SlideFieldHolder(dataSlideForm)
    }
}
