/*
 * Shows the album's release time and optional pre-order date as a form, editing a release-time
 * form object supplied by the parent fragment through CreateAlbumCallbacks. initForm builds the
 * field map: a release-time picker and an info header, plus a pre-order toggle and its picker only
 * while the release time is in the future. Picked dates go through updateData, which shows or
 * hides the toggle. Flipping the toggle emits on a shared stream, whose subscriber inserts or
 * removes the pre-order picker just below the toggle and then asks the album to autosave.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.view.View

import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.enums.FormField.DatePickerField
import com.galvoto.forms.enums.FormField.InfoHeaderField
import com.galvoto.forms.enums.FormField.ToggleField
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.common.extensions.addDays
import com.galvoto.studio.distribution.forms.DistributionReleaseTimeForm
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

class DistributionReleaseTimeFragment : FormFragment() {
    companion object {
        private const val TAG = "DIST_RELEASE_TIME_FRAG"
        private const val NAME = "DistributionReleaseTimeScreen"
        fun newInstance(): DistributionReleaseTimeFragment = DistributionReleaseTimeFragment()
    }

    private var createAlbumCallbacks: CreateAlbumCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the callbacks are already set when the base class's
        // onCreate runs; a parent that does not implement CreateAlbumCallbacks leaves this null.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
    }

    // region LifeCycle
    override val formType = FormType.FILL
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_release_time.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)

        // Subscribed per view; the disposable goes into onCreateViewCompositeDisposable, so it is
        // tied to the view's lifetime.
        addTogglePreOrderDateObservable()
    }
    // endregion

    // region Implement Base Form Methods
    override fun initForm() {
        // Without a parent form nothing is added and the map stays as it was.
        val releaseTimeForm = createAlbumCallbacks?.releaseTimeForm ?: return
        releaseTimeForm.loadData()
        val map = fieldsMap

        //          "Release Time" DatePicker
        map[R.string.lb_release_time] = DatePickerField(
            dataDatePickerForm = releaseTimeForm.releaseTimeDateForm,
            onClick = ::updateData,
            fragmentManager = parentFragmentManager
        )

        //          "Release Time Info" Header
        map[R.string.txt_distro_album_release_data_description] =
            InfoHeaderField(dataInfoHeaderForm = releaseTimeForm.releaseTimeInfoForm)

        // Compared in milliseconds and strictly later than now, so a release time equal to the
        // current instant gets no toggle.
        if (releaseTimeForm.releaseTime.time > Date().time) {
            //          "Set Pre-Order Date" Toggle
            map[R.string.lb_set_pre_order_date] = ToggleField(releaseTimeForm.setPreOrderDateToggleForm)

            //          "Pre-Order Date" DatePicker
            if (releaseTimeForm.preOrderDate != null) {
                // The picker row appears only when a pre-order date already exists, which matches
                // the toggle being on.
                map[R.string.lb_pre_order_date] = DatePickerField(
                    dataDatePickerForm = releaseTimeForm.preOrderDateForm,
                    onClick = ::updateData,
                    fragmentManager = parentFragmentManager
                )
            }
        }
    }

    // Stores the date picked in the "Release Time" or "Pre-Order Date" DatePicker
    private fun updateData(dataDatePickerForm: DataDatePickerForm) {
        val releaseTimeForm = createAlbumCallbacks?.releaseTimeForm

        // Picker ids are the same string resource ids used as fieldsMap keys.
        when (dataDatePickerForm.id) {
            R.string.lb_release_time -> {
                // If no date was picked, the release time becomes now. The check below then calls
                // Date() again at the same or a later instant, so it fails, the toggle is hidden
                // and the pre-order date is cleared.
                releaseTimeForm?.apply { releaseTime = dataDatePickerForm.dataDateSelectorForm.currentDate ?: Date() }
                if (releaseTimeForm?.releaseTime!! > Date()) {
                    showSetPreOrderDateToggle()
                } else {
                    hideSetPreOrderDateToggle()
                    // A past or current release time cannot have a pre-order date, so any stored
                    // one is dropped.
                    releaseTimeForm.apply { preOrderDate = null }
                }
            }
            R.string.lb_pre_order_date -> {
                // May store null if the picker has no current date.
                releaseTimeForm?.preOrderDate = dataDatePickerForm.dataDateSelectorForm.currentDate
            }
        }
    }
    // endregion

    // region RX Method
    private fun addTogglePreOrderDateObservable() {
        // Each emission carries the toggle's new on or off state.
        val disposable = DistributionReleaseTimeForm.onTogglePreOrderDate
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val releaseTimeForm = createAlbumCallbacks?.releaseTimeForm ?: return@subscribe
                // The toggle row is the anchor for inserting the picker, so without it nothing
                // happens.
                val fromField = fieldsMap[R.string.lb_set_pre_order_date] ?: return@subscribe
                val adapter = adapter
                // Refreshes the picker's bounds and current date before the field is built from
                // that form.
                updatePreOrderDatePickerForm()
                // A new field is built on every emission and replaces any earlier entry under the
                // pre-order key.
                val datePickerField = DatePickerField(
                    dataDatePickerForm = releaseTimeForm.preOrderDateForm,
                    onClick = ::updateData,
                    fragmentManager = parentFragmentManager
                )
                val datePickerFieldMap = fieldsMap
                datePickerFieldMap[R.string.lb_pre_order_date] = datePickerField

                if (it) {
                    // The picker goes right after the toggle: with the toggle at position 2, the
                    // picker is inserted at 3.
                    val insertAt = adapter.getGlobalPositionOf(
                        fromField.holder
                    ) + 1
                    if (!adapter.contains(datePickerField.holder as IFlexible<*>)) {
                        adapter.addItem(insertAt, datePickerField.holder as IFlexible<*>)
                    } else {
                        datePickerField.holder.dataDatePickerForm =
                            releaseTimeForm.preOrderDateForm
                    }
                    adapter.notifyItemChanged(insertAt)
                } else {
                    // Turning the toggle off clears the stored date before the row is removed.
                    releaseTimeForm.preOrderDate = null
                    val removeAt = adapter.getGlobalPositionOf(
                        datePickerField.holder as IFlexible<*>
                    )
                    adapter.removeItem(removeAt)
                    adapter.notifyItemRemoved(removeAt)
                }

                // Requested after both the insert branch and the remove branch.
                DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    // Set minDate and maxDate to "pre-order date" DatePicker
    private fun updatePreOrderDatePickerForm() {
        val releaseTimeForm = createAlbumCallbacks?.releaseTimeForm ?: return
        val dataSelectorForm = releaseTimeForm.preOrderDateForm.dataDateSelectorForm
        val preOrderDate = releaseTimeForm.preOrderDate
        if (preOrderDate != null) {
            dataSelectorForm.currentDate = preOrderDate
        }
        // The allowed range runs from now to one day before the release. For example, a release on
        // the 10th gives a maximum of the 9th at the same time of day.
        dataSelectorForm.minDate = Date()
        dataSelectorForm.maxDate = releaseTimeForm.releaseTime.addDays(-1)
    }

    // Show "Set Pre-Order Date" Toggle
    private fun showSetPreOrderDateToggle() {
        val releaseTimeForm = createAlbumCallbacks?.releaseTimeForm ?: return
        val fromField = fieldsMap[
            R.string.txt_distro_album_release_data_description
        ] ?: return
        val adapter = adapter

        // The toggle is created lazily when initForm skipped it because the release time was not
        // yet in the future.
        var setPreOrderDateFormField = fieldsMap[R.string.lb_set_pre_order_date]
        if (setPreOrderDateFormField == null) {
            // The initial toggle state mirrors whether a pre-order date is already stored.
            releaseTimeForm.setPreOrderDateToggleForm
                .isOn = releaseTimeForm.preOrderDate != null

            setPreOrderDateFormField = ToggleField(releaseTimeForm.setPreOrderDateToggleForm)
            fieldsMap[R.string.lb_set_pre_order_date] = setPreOrderDateFormField
        }

        val insertAt = adapter.getGlobalPositionOf(
            fromField.holder
        ) + 1
        // When the toggle is already shown, its picker's bounds are refreshed instead, because
        // maxDate depends on the release time that just changed.
        if (!adapter.contains(setPreOrderDateFormField.holder)) {
            adapter.addItem(insertAt, setPreOrderDateFormField.holder)
        } else {
            val datePickerFormField = fieldsMap[R.string.lb_pre_order_date]
            if (datePickerFormField != null) {
                updatePreOrderDatePickerForm()
                (datePickerFormField.holder as DatePickerHolder).dataDatePickerForm =
                    releaseTimeForm.preOrderDateForm
                adapter.notifyItemChanged(
                    adapter.getGlobalPositionOf(datePickerFormField.holder)
                )
            }
        }
    }

    // Hide "Set pre-order date" toggle
    private fun hideSetPreOrderDateToggle() {
        // If the toggle was never created, there is nothing to hide.
        val setPreOrderDateFormField = fieldsMap[R.string.lb_set_pre_order_date] ?: return
        val datePickerFormField = fieldsMap[R.string.lb_pre_order_date]
        val adapter = adapter

        (setPreOrderDateFormField.holder as ToggleFieldHolder).model.isOn = false
        val removeAtSetPreOrderToggle = adapter.getGlobalPositionOf(setPreOrderDateFormField.holder)
        adapter.removeItem(removeAtSetPreOrderToggle)
        val removeAtDatePickerForm = adapter.getGlobalPositionOf(
            datePickerFormField?.holder
        )

        // getGlobalPositionOf returns -1 when the item is not in the adapter, so the picker is
        // removed only if it is showing.
        if (removeAtDatePickerForm > -1) {
            adapter.removeItem(removeAtDatePickerForm)
        }

        // A notification is sent only for the toggle's removal position.
        adapter.notifyItemRemoved(removeAtSetPreOrderToggle)
    }
    // endregion
}
