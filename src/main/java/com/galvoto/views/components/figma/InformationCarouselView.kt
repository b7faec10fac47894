/*
 * Renders one InformationModel as a title with a tinted leading icon and a subtitle, all held in
 * the inflated binding. Nothing is filled in until setData runs. setData stores the model and then
 * calls createView, which rebuilds every child view from that stored model.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.databinding.ViewInformationWithActionCarouselBinding
import com.galvoto.views.models.InformationModel

class InformationCarouselView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = ViewInformationWithActionCarouselBinding.inflate(getLayoutInflater(context), this, true)

    private var model: InformationModel? = null
    private var action: ((InformationModel) -> Unit)? = null

    fun setData(
            model: InformationModel,
            action: ((InformationModel) -> Unit)? = null
    ) {
        // Both fields are assigned before createView runs, because createView reads the model from
        // the field and not from the parameter.
        this.action = action
        this.model = model
        createView()
    }

    private fun createView() {
        // If no model has been stored yet, this returns without touching any child view.
        val model = model ?: return

        binding.apply {
            val context = root.context
            val appMargins = R.dimen.appDefaultMargins.idToDimen(context)

            informationWithActionContainer.tag = "informationWithActionViewContainer"
            // displayOnSheet is a nullable Boolean. Only an explicit true replaces the container's
            // params with full-width, wrap-height params that have the app default margin on all
            // four sides. False or null leaves the params from the XML unchanged.
            if (model.displayOnSheet == true) {
                val containerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                containerLayoutParams.setMargins(appMargins, appMargins, appMargins, appMargins)
                informationWithActionContainer.layoutParams = containerLayoutParams
            }

            // This one colour from model.type is used for both the title and the subtitle text.
            val titleColor = model.type.getColor(context)

            informationTitle.apply {
                text = model.getTitle(context)
                setTextColor(titleColor)
                val drawableIcon = model.drawableIcon.idToDrawable(context)
                // The icon is placed at the start edge: the left in left-to-right layouts and the
                // right in right-to-left ones. If idToDrawable yields null, no start drawable is
                // shown.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawableIcon?.tintColor(model.type.getIconTintColor(context)),
                        null,
                        null,
                        null
                )
                compoundDrawablePadding = com.galvoto.views.R.dimen.informationTitleDrawablePadding.idToDimen(context)
            }
            informationSubtitle.apply {
                // The link movement method is installed only when a spannable exists, so that
                // clickable spans in it respond to taps.
                if (model.subtitleTextSpannable != null) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
                // The plain subtitle string takes priority. The spannable is shown only when that
                // string is empty. For example, if getSubtitle returns "" and the spannable is
                // null, the text becomes "".
                text = model.getSubtitle(context).ifEmpty { model.subtitleTextSpannable ?: "" }
                setTextColor(titleColor)
            }
        }
    }
}
