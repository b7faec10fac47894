/*
 * Presents a phone-number form field as a FlexibleAdapter item that owns a
 * DataPhoneNumberInputForm model and two optional callbacks. bindViewHolder pushes these into a
 * recycled ViewHolder. On each bind it detaches the holder's previous TextWatcher, writes the
 * label, the country indicator with its tinted chevron and the stored number, then attaches a
 * fresh DataPhoneFieldTextWatcher for this model and keeps it on the holder. Taps on the country
 * indicator reach ViewHolder.onClick, which uses the model and action stored by update.
 */
package com.galvoto.forms.inputs

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInputPhoneNumberBinding
import com.galvoto.forms.models.DataPhoneNumberInputForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setDrawableColor
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.models.auth.PhoneNumber
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PhoneNumberInputHolder(
  private var dataPhoneNumberInputForm: DataPhoneNumberInputForm,
  private val validateContent: (() -> Unit)? = null,
  private var onClickAction: ((String) -> Unit)? = null
) : AbstractFlexibleItem<PhoneNumberInputHolder.ViewHolder>(),
  IHolder<DataPhoneNumberInputForm> {
  companion object {
    private const val TAG = "PHONE_NUMBER_HOLDER"
    val LAYOUT_ID = R.layout.recyclerview_form_input_phone_number
  }

  override fun createViewHolder(
    view: View,
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
  ) = ViewHolder(view, adapter)

  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    holder: ViewHolder?,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // The adapter signature allows a null holder, and in that case nothing is bound.
    holder?.let {
      holder.binding.inputPhoneNumberEditText.apply {
        // Removing the watcher from the previous bind stops the setText below from reaching a
        // watcher tied to whatever model this recycled holder showed before.
        removeTextChangedListener(holder.watcher)
      }
      // A new watcher is built on every bind so that it targets this item's model and this item's
      // validateContent.
      val watcher = DataPhoneFieldTextWatcher(dataPhoneNumberInputForm, validateContent)
      // This has to run before any tap can arrive, because onClick reads the model and action
      // stored here.
      holder.update(dataPhoneNumberInputForm, onClickAction)
      holder.binding.apply {
        // The lookup is null-safe, so if no drawable comes back the indicator is shown without a
        // chevron.
        val chevronDrawable = idToDrawable(
          id = com.galvoto.designsystem.R.drawable.ic_direction_bottom_24,
          context = root.context
        )?.setDrawableColor(
          idToColor(
            id = com.galvoto.global.R.color.appInteractiveColor,
            context = root.context
          )
        )

        labelTextView.text = dataPhoneNumberInputForm.labelRes.idToString(root.context)

        indicatorTextView.apply {
          text = dataPhoneNumberInputForm.selectedCountryLabel
          setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, chevronDrawable, null)
        }
        inputPhoneNumberEditText.apply {
          hint = dataPhoneNumberInputForm.hintLabel.getLabelBasic(context)
          // The text is set while no watcher is attached, so restoring the stored number does not
          // write back into the model or trigger validation.
          setText((dataPhoneNumberInputForm.phoneNumberString)?.toSpannableString())
          addTextChangedListener(watcher)
        }
      }

      // The watcher is kept so the next bind of this holder can remove it first.
      holder.watcher = watcher
    }
  }

  /**
   * Equality depends only on class and model id, which matches hashCode, so a rebuilt item for the
   * same field counts as the same entry.
   */
  override fun equals(other: Any?): Boolean =
    this === other || javaClass == other?.javaClass && other is PhoneNumberInputHolder &&
      model.id == other.model.id

  override fun hashCode() = model.id

  override fun getModel(): DataPhoneNumberInputForm = dataPhoneNumberInputForm

  override fun getLayoutRes() = LAYOUT_ID

  /**
   * This changes only the model, and the visible text updates on the next bindViewHolder.
   */
  fun updatePhoneNumber(phoneNumber: PhoneNumber) {
    this.dataPhoneNumberInputForm.phoneNumber = phoneNumber
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
    val binding = RecyclerviewFormInputPhoneNumberBinding.bind(view)
    /**
     * The model stays null until update runs, and onClick ignores taps until then.
     */
    private var dataPhoneNumberInputForm: DataPhoneNumberInputForm? = null
    var watcher: TextWatcher? = null
    private var onClickAction: ((String) -> Unit)? = null

    init {
      // The holder itself is the listener, and its onClick calls the base handler first and then
      // dispatches on the view id.
      binding.indicatorTextView.setOnClickListener(this)
    }

    fun update(
      dataPhoneNumberInputForm: DataPhoneNumberInputForm,
      onClickAction: ((String) -> Unit)?
    ) {
      this.dataPhoneNumberInputForm = dataPhoneNumberInputForm
      this.onClickAction = onClickAction
    }

    override fun onClick(view: View?) {
      super.onClick(view)
      val d = dataPhoneNumberInputForm ?: return

      when (view?.id) {
        R.id.indicatorTextView -> {
          // The action receives the selected country's iso, or an empty string when no country is
          // selected.
          onClickAction?.invoke(d.selectedCountry?.iso ?: "")
        }
      }
    }
  }
}
