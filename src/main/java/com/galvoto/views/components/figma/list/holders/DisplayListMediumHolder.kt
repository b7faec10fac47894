/*
 * Turns one model into a FlexibleAdapter row drawn with the medium list layout, plus a button that
 * is shown only when ButtonData is given. The adapter calls createViewHolder to bind the views of
 * the layout named by getLayoutRes. It then calls bindViewHolder, which pushes the model and
 * button settings into those views. Rows are matched by the model identifier alone, through equals
 * and hashCode.
 */
package com.galvoto.views.components.figma.list.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.components.figma.list.button.ButtonData
import com.galvoto.views.databinding.RecyclerviewDisplayListMediumBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * List item; generic type A is Identifiable, TextsPresentation and AvatarPresentation.
 */
class DisplayListMediumHolder<A>(
	private var data: A,
	private var buttonData: ButtonData? = null,
	val action: (() -> Unit?)? = null,
) : AbstractFlexibleItem<DisplayListMediumHolder.ViewHolder>(), IHolder<A>
	where A : Identifiable, A : TextsPresentation, A : AvatarPresentation {

	override fun equals(other: Any?): Boolean {
		return if (this === other) {
			true
		} else if (javaClass != other?.javaClass) {
			false
		} else {
			// After the class check the cast holds. Because the generic argument is erased, only
			// identifiers decide equality.
			model.identifier == (other as DisplayListMediumHolder<*>).model.identifier
		}
	}
	
	override fun hashCode(): Int {
		// Hashes the same identifier that equals compares, so equal items share a hash.
		return model.identifier.hashCode()
	}

	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
		holder: ViewHolder?,
		position: Int,
		payloads: MutableList<Any>?
	) {
		holder?.binding?.let { binding ->
			with(binding) {
				// Setting visibility on each bind stops a recycled row from showing a button this
				// item lacks.
				displayButtonMediumView.changeVisibility(isVisible = this@DisplayListMediumHolder.buttonData != null)
				this@DisplayListMediumHolder.buttonData?.let {
					// setButtonView also stores this action as the button's click callback.
					displayButtonMediumView.setButtonView(it, action)
				}
				displayListMediumView.setView(data)
			}
		}
	}

	override fun createViewHolder(
		view: View,
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
	) = ViewHolder(view, adapter)

	override fun getModel(): A = data

	class ViewHolder(
		view: View,
		adapter: FlexibleAdapter<*>
	) : FlexibleViewHolder(view, adapter) {
		/**
		 * The binding is built once here and reused each time a new item is bound to this holder.
		 */
		val binding = RecyclerviewDisplayListMediumBinding.bind(view)
	}
	
	companion object {
		private const val TAG = "DISPLAY_LIST_MEDIUM_HOLDER"
		/**
		 * This is the layout that getLayoutRes reports, which the adapter inflates for these rows.
		 */
		val LAYOUT_ID = R.layout.recyclerview_display_list_medium
	}

	override fun getLayoutRes() = LAYOUT_ID
}
