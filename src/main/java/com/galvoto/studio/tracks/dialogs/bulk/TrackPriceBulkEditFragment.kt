/*
 * Shows a form for setting license prices on several tracks at once and sends them in one bulk
 * update. `onCreate` puts the chosen track IDs into `trackPriceForm`. `requestFormData` then loads
 * the selling preferences into that form and builds one field entry per license in `fieldsMap`.
 * Each field's callback writes edited amounts straight back into the form's license objects.
 * `onTopActionPressed` checks the form and sends the bulk request built from that shared state.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField.CheckboxField
import com.galvoto.forms.enums.FormField.InputField
import com.galvoto.forms.enums.FormField.SectionField
import com.galvoto.forms.extensions.toggleFieldVisibility
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.moneyToDouble
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.TrackPriceForm
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrackPriceBulkEditFragment : FormFragment() {

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    override val hasLoadableFormData: Boolean = true

    /**
     * Both decorations apply only to section header rows. Because this is a getter, each read
     * builds new decoration objects from the current `context`.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
                CustomItemSingleLineDecoration(
                        context, listOf(SectionHolder.ViewHolder::class), idToDimen(com.galvoto.global.R.dimen.discountItemSectionBottomMargin, context), false
                ),
                CustomSpaceItemDecoration(
                        listOf(SectionHolder.ViewHolder::class),
                        idToDimen(com.galvoto.global.R.dimen.defaultFormSectionTopMargin, context),
                        idToDimen(com.galvoto.global.R.dimen.discountItemSectionBottomMargin, context)
                )
        )

    }

    override val formType: FormType get() {
        return FormType.TOP_ACTION_NAME
    }

    /**
     * Holds the track IDs, the license amounts and the make-offer flag. The field callbacks change
     * its license objects directly, so the submit step reads what the user typed.
     */
    internal var trackPriceForm = TrackPriceForm();

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the IDs are already in place for anything the base class
        // runs there. A missing bundle or key gives an empty list.
        trackPriceForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(idToString(R.string.lb_production_track_pricing, context))
    }

    override fun requestFormData() {
        // The loader is removed in both the success and the error handler.
        addLoader()
        // The response is mapped into form state before reaching the main thread. The mapping
        // returns `Unit`, so the subscriber only learns that loading finished. If `initWith`
        // yields null, the form keeps its current values, and the fields are still built from
        // them.
        val sellingPreferencesRequest = SellingPreferencesRequestsV2.getSellingPreferences().map {
            val sellingPref = TrackSellingPreferencesResponse.initWith(it)
            sellingPref?.let {
                trackPriceForm.setSellingPreferences(it)
            }
            Unit
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Entries are keyed by literal 0 and 1, by license IDs and by string resource
                    // IDs. These keys must stay distinct, or a later entry replaces an earlier
                    // one.
                    fieldsMap[0] = SectionField(0)

                    // Each license gets a decimal, signed number field prefilled with its current
                    // default amount.
                    trackPriceForm.licenses.forEach { license ->
                        fieldsMap[license.id] = InputField(
                                DataInputForm(
                                        license.id, DataInputEditForm(
                                        license.defaultAmount.toString(),
                                        LabelData(labelRes = R.string.placeholder_number),
                                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                        drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                                        drawableIconRes = com.galvoto.studio.R.color.appSecondaryColor
                                ),
                                        LabelData(label = license.title),
                                ), {
                            // The amount is updated only when the text passes `isMoneyValid`. If
                            // the user types text that fails the check, the license keeps its last
                            // valid amount while the field shows the invalid text.
                            it.isMoneyValid().apply {
                                if (this) {
                                    license.defaultAmount = it.moneyToDouble()
                                }
                            }
                        }
                        )
                    }

                    // This block runs only when the form has an exclusive license. Ticking the
                    // checkbox stores the flag and hides the exclusive price field, which sits
                    // after the checkbox. Unticking shows the field again.
                    trackPriceForm.exclusiveLicense?.let { exclusiveLicense ->
                        fieldsMap[R.string.lb_enalbe_make_offer_only_for_exclusive] = CheckboxField(dataCheckboxForm = DataCheckboxForm(
                                id = R.string.lb_enalbe_make_offer_only_for_exclusive,
                                title = LabelData(R.string.lb_enalbe_make_offer_only_for_exclusive),
                                isChecked = trackPriceForm.isExclusiveMakeOfferOnly,
                        ), action = {
                            trackPriceForm.isExclusiveMakeOfferOnly = it
                            fieldsMap.toggleFieldVisibility(adapter as FlexibleAdapter<*>,
                                    afterResId = R.string.lb_enalbe_make_offer_only_for_exclusive,
                                    targetResId = exclusiveLicense.id,
                                    isVisible = !it)
                        })
                        // The exclusive price field is added only when make-offer-only is off.
                        // This matches what the checkbox toggle would show.
                        fieldsMap[exclusiveLicense.id] = InputField(
                                DataInputForm(
                                        exclusiveLicense.id, DataInputEditForm(
                                        exclusiveLicense.defaultAmount.toString(),
                                        LabelData(labelRes = R.string.placeholder_number),
                                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                                        6,
                                        drawableIcon = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
                                        drawableIconRes = com.galvoto.studio.R.color.appSecondaryColor
                                ),
                                        LabelData(label = exclusiveLicense.title),
                                ), {
                            // Follows the same rule as the other licenses: invalid text leaves
                            // `defaultAmount` unchanged.
                            it.isMoneyValid().apply {
                                if (this) {
                                    exclusiveLicense.defaultAmount = it.moneyToDouble()
                                }
                            }
                        },
                                isInitiallyLoaded = !trackPriceForm.isExclusiveMakeOfferOnly
                        )
                    }

                    // A short non-editable note shown below the license fields in small regular
                    // text.
                    fieldsMap[R.string.txt_selling_preferences_licenses_info_no_action] = StudioFormField.SimpleTextField(
                            label = idToString(R.string.txt_selling_preferences_licenses_info_no_action, context),
                            alignment = Gravity.START,
                            textSizeSp = 12f,
                            fontFamily = com.galvoto.global.R.font.poppins_regular,
                    )

                    fieldsMap[1] = SectionField(1)
                    // The loader is dropped before the fields are handed over, so the spinner and
                    // the form are not shown together.
                    removeLoader()
                    handleNewFormData(fieldsMap)
                },
                {
                    // On failure, only a toast is shown and no fields are built, so the form stays
                    // empty.
                    ToastMessageManager.getInstance().showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    removeLoader()
                }
        )
        // Tying the subscription to the view's composite lets it be disposed together with the
        // other view-scoped requests.
        onCreateViewCompositeDisposable?.add(sellingPreferencesRequest);
    }

    /**
     * Returns false when the form is incomplete or no request can be built. Returns true once the
     * update has been sent; its result arrives later in the callbacks.
     */
    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Any non-zero count of missing required fields stops the submit. The button's loading
        // state is hidden here because no request will run to hide it.
        if (trackPriceForm.missingRequiredFields() != 0) {
            ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            onTopActionAsyncButtonView?.hideLoading()
            return false
        } else {
            // When the form cannot produce a request (null), the elvis branch returns false and
            // nothing is sent.
            trackPriceForm.getBulkTrackPriceRequest()?.also {
                val d = TracksOldRequests.bulkUpdateTrackPrice(TracksOldRequests.BulkParams.build {
                    this.bulkTrackPriceUpdateRequest = it
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { success ->
                            Log.d(TAG, "Updated Tracks with Success: $success")
                            // On success, the loading state is hidden, the screen closes and a
                            // success toast follows.
                            onTopActionAsyncButtonView?.hideLoading()
                            navigationCallbacks?.dismissNavFragment()
                            ToastMessageManager.getInstance().showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_updated_successfully)
                            )
                        },
                        { error ->
                            Log.e(TAG, "Error: $error")
                            // On error, the screen stays open with the user's entries, so they can
                            // retry.
                            onTopActionAsyncButtonView?.hideLoading()
                            ToastMessageManager.getInstance().showMessage(
                                    context,
                                    view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                            )
                        }
                )
                onCreateViewCompositeDisposable?.add(d)
            } ?: return false
        }
        return true
    }


    companion object {
        /**
         * Used as the tag for log lines and returned as `tagName`.
         */
        private const val TAG = "SON_BULK_EDIT_DIA_FRAG"
        private const val NAME = "TrackPriceBulkEditPopup"

        /**
         * The bundle is expected to carry an integer array list under `"TRACK_LIST_KEY"`. A null
         * bundle leads to an empty track list in `onCreate`.
         */
        fun newInstance(bundle: Bundle?): TrackPriceBulkEditFragment {
            val fragment = TrackPriceBulkEditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
