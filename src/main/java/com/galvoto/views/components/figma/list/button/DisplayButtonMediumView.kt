/*
 * Shows one medium button in one of two forms, an icon button or a text label button, and keeps
 * the other form hidden. Both forms come from the same inflated layout. setButtonView stores the
 * click callback and picks the form from ButtonData. Both child views send their clicks to
 * onClick, which calls whichever callback was stored last. The extension at the end sets a view's
 * LinearLayout size from dimension resource ids.
 */
package com.galvoto.views.components.figma.list.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewButtonMediumBinding

class DisplayButtonMediumView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {
	
	/**
	 * Because attachToParent is true, the layout's views become children of this LinearLayout as
	 * soon as the object is built.
	 */
	private val binding = ViewButtonMediumBinding.inflate(context.getLayoutInflater(), this, true)
	/**
	 * Null until setButtonView runs, and replaced on each call, so a reused view only fires the
	 * latest callback.
	 */
	private var action: (() -> Unit?)? = null
	
	/**
	 * Both children use this view as their listener, so onClick is the only place that calls the
	 * action.
	 */
	init {
		with(binding) {
			displayButtonSizeMedium.setOnClickListener(this@DisplayButtonMediumView)
			displayLabelActionTextView.setOnClickListener(this@DisplayButtonMediumView)
		}
	}
	
	fun setButtonView(buttonData: ButtonData, action: (() -> Unit?)?) {
		this.action = action
		// The icon type is checked first, so the label is ignored when both are set. When neither
		// is set, nothing changes and the views keep their earlier state.
		when {
			buttonData.buttonIconType != null -> {
				setButtonIconView(buttonState = buttonData.buttonIconType)
			}
			buttonData.buttonLabelType != null -> {
				setLabelButtonView(buttonLabelData = buttonData.buttonLabelType)
			}
		}
	}
	
	/**
	 * Button Type circleButton
	 */
	private fun setButtonIconView(buttonState: ButtonIconType) {
		with(binding) {
			// Hiding the label keeps a single form visible when a view switches from label to
			// icon.
			displayLabelActionTextView.visibility = View.GONE
			with(displayButtonSizeMedium) {
				visibility = View.VISIBLE
				// One dimension resource is used for both sides, so the icon button comes out
				// square.
				displayButtonSizeMedium.setHeightAndWidth(
					width = buttonState.sizeType.dimensionRes,
					height = buttonState.sizeType.dimensionRes
				)
				val drawable: Drawable? = buttonState.getDrawableIcon().idToDrawable(context)
				setImageDrawable(
					drawable?.tintColor(
						color = buttonState.drawableButtonColor.colorRes.idToColor(context)
					)
				)
				background = buttonState.buttonBackgroundType.backgroundColor.idToDrawable(context)
			}
		}
	}
	
	
	/**
	 * Button Type LabelButton
	 */
	private fun setLabelButtonView(buttonLabelData: ButtonLabelType) {
		with(binding) {
			displayButtonSizeMedium.visibility = View.GONE
			with(displayLabelActionTextView) {
				// The dimen value is only set when a resource is given; otherwise the earlier
				// value stays.
				buttonLabelData.dimenIconRes?.let {
					displayLabelActionTextView.dimen = resources.getDimensionPixelSize(it)
				}
				text = buttonLabelData.labelData.getLabelBasic(context)
				textSize = buttonLabelData.textSize
				visibility = View.VISIBLE
				typeface = buttonLabelData.fontRes.idToFont(context)
				setTextColor(buttonLabelData.textColorRes.idToColor(context))
				// The icon is optional. With none, null is passed below, which clears the start
				// drawable.
				val drawable: Drawable? = buttonLabelData.labelData.drawableIcon
					?.let { drawableIcon -> drawableIcon.idToDrawable(context) }
					?.tintColor(color = buttonLabelData.drawableButtonColor.colorRes.idToColor(context))
				// The relative variant puts the icon on the start side, which is the right side in
				// right-to-left layouts.
				setCompoundDrawablesRelativeWithIntrinsicBounds(
					drawable, null, null, null
				)
				background = buttonLabelData.backgroundRes.idToDrawable(context)
				
				// Each null side falls back to 0. A null buttonPadding leaves the existing padding
				// in place.
				buttonLabelData.buttonPadding?.let {
					setPadding(
						it.left?.let { id -> id.idToDimen(context) } ?: 0,
						it.top?.let { id -> id.idToDimen(context) } ?: 0,
						it.right?.let { id -> id.idToDimen(context) } ?: 0,
						it.bottom?.let { id -> id.idToDimen(context) } ?: 0,
					)
				}
			}
		}
	}
	
	override fun onClick(view: View?) {
		// Matching on the id means only these two children trigger the action.
		when (view?.id) {
			R.id.displayButtonSizeMedium, R.id.displayLabelActionTextView -> {
				action?.invoke()
			}
		}
	}
	
	
	
	companion object {
		const val TAG = "VIEW_BUTTON_MEDIUM"
	}
}



/**
 * Help Function of view for setting the height and width of View
 */
fun View.setHeightAndWidth(width: Int, height: Int) {
	// Both arguments are resource ids that idToDimen resolves; they are not pixel values.
	layoutParams = LinearLayout.LayoutParams(
		width.idToDimen(context), height.idToDimen(context)
	)
}
