/*
 * Shows a keep-draft prompt for a rights-scan asset form and reports the user's choice through
 * three companion PublishSubjects shared by all instances. The State argument, read in onCreate,
 * selects the description and cancel-button text that onViewCreated applies. Confirm emits on
 * onSaveAsset. Cancel emits on onDeleteAsset for CREATE or on onDiscardAssetChanges for EDIT. The
 * secondary button only dismisses, and every action dismisses after emitting.
 */
package com.galvoto.beatid.assets.create

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.galvoto.dialogs.MultipleActionDialogFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import io.reactivex.rxjava3.subjects.PublishSubject

class RsAssetExitFormDialogFragment: MultipleActionDialogFragment() {

    override val tagName: String get() = TAG

    override val propertyName: String get() = NAME

    /**
     * Each read of this getter builds a new lambda. It emits before calling dismiss.
     */
    override val confirmAction: () -> Unit get() = {
        onSaveAsset.onNext(true)
        dismiss()
    }
    /**
     * With a null state nothing is emitted and the dialog only dismisses.
     */
    override val cancelAction: () -> Unit get() = {
        when(state) {
            State.CREATE -> onDeleteAsset.onNext(true)
            State.EDIT -> {
                onDiscardAssetChanges.onNext(true)
            }
            null -> {}
        }
        dismiss()
    }
    override val secondaryAction: () -> Unit get() = {
        dismiss()
    }

    private var descriptionTextResId: Int? = null
    private var cancelLabelResId: Int? = null
    private var state: State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state = arguments?.getParcelable(KEY_STATE)
        // The resource ids are resolved here for onViewCreated to apply. With no state both stay
        // null, so the description and cancel button texts are set to null.
        when(state) {
            State.CREATE -> {
                descriptionTextResId = R.string.txt_alert_delete_details
                cancelLabelResId = R.string.lb_delete
            }
            State.EDIT -> {
                descriptionTextResId = R.string.lb_if_you_discard_all_changes_will_be_lost
                cancelLabelResId = R.string.lb_discard
            }
            null -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView?.text = R.string.lb_would_you_like_to_keep_draft.idToString(context)
        confirmButton?.text = R.string.lb_save_draft.idToString(context)
        secondaryActionButton?.text = R.string.lb_cancel.idToString(context)
        descriptionTextView?.text = descriptionTextResId?.idToString(context)
        cancelButton?.text = cancelLabelResId?.idToString(context)
    }

    companion object {
        const val NAME = "RightsScanAssetExitFormAlert"
        const val TAG = "RS_ASSET_EXIT_FORM_DIA_FRAG"

        private const val KEY_STATE = "STATE_KEY"

        /**
         * Each emission reaches only the subscribers present at that moment, so a choice made with
         * no subscriber is lost. This class emits only true, so the emission itself is the signal.
         */
        val onSaveAsset = PublishSubject.create<Boolean>()
        val onDeleteAsset = PublishSubject.create<Boolean>()
        val onDiscardAssetChanges = PublishSubject.create<Boolean>()

        fun newInstance(state: State): RsAssetExitFormDialogFragment {
            val fragment = RsAssetExitFormDialogFragment()
            with(Bundle()) {
                putParcelable(KEY_STATE, state)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * Parcelled by constant name and read back with valueOf, the same as
     * RightsScanNavDialogFragment.State, so renamed constants fail to read.
     */
    enum class State: Parcelable {
        CREATE,
        EDIT;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State = State.valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }
}
