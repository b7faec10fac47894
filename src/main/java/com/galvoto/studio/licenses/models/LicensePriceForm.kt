/*
 * Holds the license price settings as plain values and mirrors them in three signed decimal inputs
 * and an apply-to-all checkbox. The inputs take their text from the values when the object is
 * built, and load copies the values in again after they have changed, as LicenseForm.initWith
 * changes them. getLabel turns the values into a one-line summary.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class LicensePriceForm(
  var minimumOfferPrice: Double = 0.00,
  var defaultAlbumPrice: Double = 0.00,
  var defaultTrackPrice: Double = 0.00,
  var applyToAllTracks: Boolean = false,
) : ModelForm{

  /**
   * The input type accepts digits, a minus sign and a decimal point; the text starts as the
   * money-formatted starting value.
   */
  val minimumOfferPriceDataInputForm = DataInputForm(
    id = R.string.lb_minimum_offer_price,
    dataInputEditForm = DataInputEditForm(
      value = minimumOfferPrice.toMoneyFormat(),
      hint = LabelData(R.string.hint_money),
      inputType =
        InputType.TYPE_CLASS_NUMBER or
        InputType.TYPE_NUMBER_FLAG_SIGNED or
        InputType.TYPE_NUMBER_FLAG_DECIMAL ,
    ),
    titleMessage = LabelData(R.string.lb_minimum_offer_price)
  )

  val defaultAlbumPriceDataInputForm = DataInputForm(
    id = R.string.lb_default_album_price,
    dataInputEditForm = DataInputEditForm(
      value = defaultAlbumPrice.toMoneyFormat(),
      hint = LabelData(R.string.hint_money),
      inputType =
        InputType.TYPE_CLASS_NUMBER or
        InputType.TYPE_NUMBER_FLAG_SIGNED or
        InputType.TYPE_NUMBER_FLAG_DECIMAL ,
    ),
    titleMessage = LabelData(R.string.lb_default_album_price)
  )

  /**
   * Only the track price input, the last of the three, sets the Done action on the keyboard.
   */
  val defaultTrackPriceDataInputForm = DataInputForm(
    id = R.string.lb_default_track_price,
    dataInputEditForm = DataInputEditForm(
      value = defaultTrackPrice.toMoneyFormat(),
      hint = LabelData(R.string.hint_money),
      inputType =
      InputType.TYPE_CLASS_NUMBER or
        InputType.TYPE_NUMBER_FLAG_SIGNED or
        InputType.TYPE_NUMBER_FLAG_DECIMAL ,
      imeOptions = EditorInfo.IME_ACTION_DONE,
    ),
    titleMessage = LabelData(R.string.lb_default_track_price)
  )

  val applyToAllTracksDataCheckboxForm = DataCheckboxForm(
    id = R.string.lb_apply_to_all_tracks,
    title = LabelData(R.string.lb_apply_to_all_tracks),
    isChecked = applyToAllTracks,
  )

  /**
   * Joins the two localized templates with a comma and fills their placeholders in order: the
   * first gets the minimum offer price, the second the track price; the album price is not shown.
   */
  override fun getLabel(context: Context): String {
    return String.format(
      "${R.string.lb_xmoney_min_offer_price.idToString(context)}, " +
      R.string.lb_xmoney_for_track.idToString(context),
      minimumOfferPrice.toMoneyFormat(),
      defaultTrackPrice.toMoneyFormat()
    )
  }

  /**
   * Pushes the properties into the inputs and checkbox; it does not read the inputs back.
   */
  fun load(licenseForm: LicenseForm?) {
    minimumOfferPriceDataInputForm.dataInputEditForm.value = minimumOfferPrice.toMoneyFormat()
    defaultAlbumPriceDataInputForm.dataInputEditForm.value = defaultAlbumPrice.toMoneyFormat()
    defaultTrackPriceDataInputForm.dataInputEditForm.value = defaultTrackPrice.toMoneyFormat()
    applyToAllTracksDataCheckboxForm.isChecked = applyToAllTracks

    // mainType 1 selects the pro-page-only title; a null form or license keeps the plain title.
    minimumOfferPriceDataInputForm.titleMessage.labelValue = (if(licenseForm?.license?.mainType == 1){
      R.string.lb_minimum_offer_price_pro_page_only
    } else {
      R.string.lb_minimum_offer_price
    })
  }
}
