/*
 * Shows the editing form for one deal item from the parent's negotiation form: the item whose
 * track id matches the id passed to newInstance. onCreate takes the parent as NegotiationCallbacks
 * and reads the track id, then subscribes to license selections made in
 * NegotiationSelectLicenseFragment. initForm builds a header, a license selector and a
 * publishing-percentage selector for that item. The selectors push picker screens through
 * navigationCallbacks. A license chosen there comes back through the subscription, which updates
 * the selector and writes licenseId and publishingPercent onto the item.
 */
package com.galvoto.negotiations

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.licenses.NegotiationSelectLicenseFragment
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.models.Selectable
import com.galvoto.negotiations.dialogs.NegotiationDatePickerFragment
import com.galvoto.negotiations.holders.NegotiationTrackHeader
import com.galvoto.negotiations.interfaces.NegotiationCallbacks
import com.galvoto.negotiations.models.PublishingPercentage
import com.galvoto.views.components.RxDisposer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NegotiationTrackFragment : FormFragment() {

    /**
     * Null when the parent fragment does not implement NegotiationCallbacks; every form lookup
     * then returns early.
     */
    private var negotiationCallbacks: NegotiationCallbacks? = null
    private var trackId: Int? = null
    override val tagName = TAG
    override val propertyName = NAME

    companion object {
        private const val TAG = "NEGO_TRACK_FRAG"
        private const val NAME = "NegotiationTrackScreen"
        private const val TRACK_ID_KEY = "KEY_ID_TRACK"

        fun newInstance(trackId: Int) = NegotiationTrackFragment().apply {
            arguments = Bundle().apply {
                putInt(TRACK_ID_KEY, trackId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        negotiationCallbacks = parentFragment as? NegotiationCallbacks
        // Bundle.getInt yields 0 when the key is absent, so this is null only when arguments
        // itself is null.
        trackId = arguments?.getInt(TRACK_ID_KEY)
        // Both fields are assigned before super.onCreate, so they are already set if the base
        // class uses them during its own onCreate.
        super.onCreate(savedInstanceState)
        // The subscription is made once per onCreate and is held in onCreateCompositeDisposable.
        addLicenseObservables()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        R.layout.fragment_recycler_view.idToLayout(
            inflater,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            setPadding(
                0,
                0,
                0,
                R.dimen.defaultMargins.idToDimen(context)
            )
        }
        navigationCallbacks?.apply {
            setToolbarTitle(R.string.lb_negotiation_track.idToString(this@NegotiationTrackFragment.context))
            toolbar?.menu?.clear()
        }
    }

    override fun initForm() {
        // Returns without adding any fields if no selected deal item has a track with this id, or
        // if any link in the chain is null.
        val form = negotiationCallbacks?.negotiationForm?.startNegotiationForm
            ?.selectedDealItems?.find { it.track?.id == trackId } ?: return
        form.loadData()
        // The disposer is bound to this fragment's lifecycle and handed to the header.
        val disposer = RxDisposer().apply { bind(lifecycle) }
        // Key 0 holds the header, while the other fields are keyed by their label string resource
        // ids.
        fieldsMap[0] = FormField.StaticField(
            NegotiationTrackHeader(
                (activity as Activity),
                disposer, null, form
            )
        )
        fieldsMap[R.string.lb_license] = FormField.SelectBoxField(
            context,
            form.licenseDataSelectItemForm,
            ::showLicencePicker
        )
        fieldsMap[R.string.lb_publishing_perc] = FormField.SelectBoxField(
            context,
            form.publishingDataSelectItemForm,
            ::showDatePicker
        )
    }

    private fun addLicenseObservables() {
        // Repeats the initForm lookup; without a matching item no subscription is made.
        val form = negotiationCallbacks?.negotiationForm?.startNegotiationForm
            ?.selectedDealItems?.find { it.track?.id == trackId } ?: return

        // Observed on the main thread because the handler updates fieldsMap and the adapter.
        val disposable = NegotiationSelectLicenseFragment.getLicenseSelect().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The license and percentage are written only when updateFormSelector returns an
                // item and that item's publishingPercentage is non-null; otherwise the item keeps
                // its previous values.
                fieldsMap.updateFormSelector(
                    adapter,
                    R.string.lb_license,
                    mutableListOf(it)
                )
                    ?.firstOrNull()?.let { item ->
                        (item as SimpleLicense)
                            .publishingPercentage?.let { percent ->
                                form.licenseId = item.idV2
                                form.publishingPercent = percent}
                    }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun showDatePicker(i: List<Int>, mutableList: List<Selectable<PublishingPercentage>>) {
        // Only the first selected index is used; an empty list pushes nothing.
        i.firstOrNull()?.let {
            navigationCallbacks?.pushFragment(
                NegotiationDatePickerFragment.newInstance(
                    R.string.lb_publishing_perc,
                    it,
                    mutableList.toArrayList()
                )
            )
        }
    }

    private fun showLicencePicker(i: List<Int>, mutableList: List<Selectable<SimpleLicense>>) {
        i.firstOrNull()?.let {
            val form = negotiationCallbacks?.negotiationForm?.startNegotiationForm
                ?.selectedDealItems?.find { it.track?.id == trackId } ?: return
            navigationCallbacks?.pushFragment(
                NegotiationSelectLicenseFragment.newInstance(
                    form.track?.details?.title
                        ?: "", form.track?.details?.artwork, ArrayList(mutableList), it
                )
            )
        }
    }
}
