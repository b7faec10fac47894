/*
 * A Parcelable form model that pairs a DataDateSelectorForm with title, foot note, error and hint
 * labels. Validation and the label are taken from the wrapped selector. writeToParcel and CREATOR
 * must handle the fields in the same order, or reading a parcel breaks.
 */
package com.galvoto.forms.dateselectors.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class DataDatePickerForm(
  var id: Int,
  val title: LabelData = LabelData(),
  val footNote: LabelData = LabelData(),
  val errorMessage: ErrorMessageLabel = ErrorMessageLabel(),
  val dataDateSelectorForm: DataDateSelectorForm,
  val hint: LabelData = LabelData(R.string.lb_select_placeholder)
) : Parcelable, ModelForm, LabelPresentation {

  /**
   * Required-field and missing-data checks come entirely from the wrapped selector.
   */
  override fun missingRequiredFields() = dataDateSelectorForm.missingRequiredFields()

  override fun isMissingDataField() = dataDateSelectorForm.isMissingDataField()

  override fun getLabel(context: Context) = dataDateSelectorForm.getLabel(context)

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeParcelable(title, flags)
    parcel.writeParcelable(footNote, flags)
    parcel.writeParcelable(errorMessage, flags)
    // The selector is written inline without a class marker, so CREATOR reads it back by calling
    // its own CREATOR at this exact position.
    dataDateSelectorForm.writeToParcel(parcel, flags)
    parcel.writeParcelable(hint, flags)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DataDatePickerForm> {

      // Each readParcelable result is asserted non-null with !!, so a parcel holding a null label
      // makes this throw.
      override fun createFromParcel(parcel: Parcel) = DataDatePickerForm(
        parcel.readInt(),
        parcel.readParcelable<LabelData>(DataDatePickerForm::class.java.classLoader)!!,
        parcel.readParcelable<LabelData>(DataDatePickerForm::class.java.classLoader)!!,
        parcel.readParcelable<ErrorMessageLabel>(DataDatePickerForm::class.java.classLoader)!!,
        DataDateSelectorForm.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<LabelData>(DataDatePickerForm::class.java.classLoader)!!
      )
      override fun newArray(size: Int) = arrayOfNulls<DataDatePickerForm>(size)
    }
  }
}
