/*
 * Shows an InformationModel as a card with an icon, title, subtitle and up to two action buttons,
 * and forwards button taps to the caller's callbacks. The init block registers this view once as
 * the click listener for both buttons. setData stores the model and callbacks, then createView
 * restyles and refills every child from them. onClick reads the stored model and callbacks at the
 * moment of the tap, so a later setData changes what the buttons do without registering listeners
 * again. Taps that arrive before the first setData are ignored.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.views.databinding.RecyclerviewInformationWithActionBinding
import com.galvoto.views.models.InformationModel
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

class InformationWithActionView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    /**
     * attachToRoot is true, so the inflated views are added directly as children of this layout.
     */
    private val binding = RecyclerviewInformationWithActionBinding.inflate(getLayoutInflater(context), this, true)

    private var model: InformationModel? = null
    private var primaryAction: ((InformationModel) -> Unit)? = null
    private var secondaryAction: ((InformationModel) -> Unit)? = null

    fun setData(
            model: InformationModel,
            primaryAction: ((InformationModel) -> Unit)? = null,
            secondaryAction: ((InformationModel) -> Unit)? = null
    ) {
        // The callbacks must be stored before createView, because the secondary button's
        // visibility depends on secondaryAction being non-null.
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.model = model
        createView()
    }

    init {
        binding.apply {
            // The view itself handles both buttons, and onClick tells them apart by view id.
            informationPrimaryAction.setOnClickListener(this@InformationWithActionView)
            informationSecondaryAction.setOnClickListener(this@InformationWithActionView)
        }
    }

    private fun createView() {
        val model = model ?: return

        binding.apply {
            val context = root.context
            val appMargins = R.dimen.appDefaultMargins.idToDimen(context)

            informationWithActionContainer.tag = "informationWithActionViewContainer"
            // Only an explicit true gives the container full-width, wrap-height params with the
            // default margin on every side. Null or false keeps the params from the XML.
            if (model.displayOnSheet == true) {
                val containerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                containerLayoutParams.setMargins(appMargins, appMargins, appMargins, appMargins)
                informationWithActionContainer.layoutParams = containerLayoutParams
            }

            informationActionForeground.apply {
                val background = model.type
                val backgroundRes = background.getBackgroundRes()
                val backgroundColor = background.getBackgroundColor(context)

                // With a stroke, the stroke colour and width, rounded corners and a flat
                // background colour are each set from model.type. The corner radius reuses the
                // informationTitleDrawablePadding dimension. Without a stroke, a background
                // resource from model.type replaces the background instead.
                if (model.hasStroke) {
                    setStrokeColorResource(background.getStrokeColorRes())
                    setStrokeWidthResource(com.galvoto.views.R.dimen.informationStroke)
                    shapeAppearanceModel = ShapeAppearanceModel.builder()
                            .setAllCorners(
                                    CornerFamily.ROUNDED,
                                    com.galvoto.views.R.dimen.informationTitleDrawablePadding.idToDimen(context).toFloat()
                            )
                            .build()
                    setBackgroundColor(backgroundColor)
                } else {
                    setBackgroundResource(backgroundRes)
                }
            }

            val titleColor = model.type.getColor(context)

            informationIcon.apply {
                // SRC_IN recolours the icon's opaque pixels with the type's tint. The filter stays
                // in place when the image resource changes on the next line.
                setColorFilter(model.type.getIconTintColor(context), PorterDuff.Mode.SRC_IN)
                setImageResource(model.drawableIcon)
            }
            informationTitle.apply {
                val titleText = model.getTitle(context)
                text = titleText
                // The title's visibility follows whether getTitle returned non-empty text, so an
                // empty title does not take up visible space.
                changeVisibility(titleText.isNotEmpty())
                setTextColor(titleColor)
            }
            informationSubtitle.apply {
                if (model.subtitleTextSpannable != null) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
                // The plain subtitle string wins. The spannable is used only when that string is
                // empty, and the text is "" when both are absent.
                text = model.getSubtitle(context).ifEmpty { model.subtitleTextSpannable ?: "" }
                setTextColor(titleColor)
                // The style is set on every call, so a view reused for a new model does not keep
                // bold from the previous one.
                setTypeface(null, if (model.hasBoldText) Typeface.BOLD else Typeface.NORMAL)
            }
            informationPrimaryAction.apply {
                // The label is resolved only when a resource id exists. Otherwise the text is set
                // to null and the button's visibility is switched off on the next line.
                text = model.primaryActionResId?.run { idToString(context) }
                changeVisibility(model.primaryActionResId != null)
            }
            informationSecondaryAction.apply {
                text = model.secondaryActionResId?.run { idToString(context) }
                // The secondary button needs both a label id and a callback. The primary button
                // needs only a label id. If primaryAction is null it still shows, and tapping it
                // does nothing.
                changeVisibility(model.secondaryActionResId != null && secondaryAction != null)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are ignored while no model has been stored.
        if (v == null) return
        val model = model ?: return

        // Ids are matched against com.galvoto.views.R. Any other id falls through with no effect.
        when (v.id) {
            com.galvoto.views.R.id.informationPrimaryAction -> {
                primaryAction?.invoke(model)
            }
            com.galvoto.views.R.id.informationSecondaryAction -> {
                secondaryAction?.invoke(model)
            }
        }
    }
}
