/*
 * Shows a one-field form that applies a single cover artwork to a list of tracks whose IDs arrive
 * in the fragment arguments. Broadcast receivers report upload preparation and progress into the
 * cover-art holder. File-sheet picks and websocket events then place the finished asset into both
 * that holder and `artworkForm`. The top action checks the form, sends the bulk artwork update,
 * publishes the resulting avatar with the track IDs on `onArtworkUpdated`, and closes the screen.
 * All of these paths find the same holder in `fieldsMap` under the key `R.string.lb_cover_art`.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.content.ContentRequestsV2
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.HandleFileBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.WebSocketManager
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.images.ImageSettings
import com.galvoto.studio.tracks.holders.TrackCoverBigUploadHolder
import com.galvoto.studio.tracks.models.bulk.ArtworkForm
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Remove after Track Refactor")
class ArtworkBulkEditFragmentOld : FormFragment() {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType: FormType = FormType.TOP_ACTION_NAME

    private var artworkForm = ArtworkForm()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing bundle or key gives an empty list. These IDs are the ones later published with
        // the avatar once the update succeeds.
        artworkForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()
        super.onCreate(savedInstanceState)
        //Receiver
        handleFileBroadcastReceiver = HandleFileBroadcastReceiver(activity, this)

        //FileUploadBroadcastReceiver
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { fileID, fieldId, name, _, progress, state, _ ->
            val holder = fieldsMap.getFieldHolder<TrackCoverBigUploadHolder>(fieldId) ?: return@FileUploadBroadcastReceiver
            // A progress event means preparation has finished, so the preparing flag is cleared
            // before the upload state is recorded.
            holder.isFutureAssetPreparing = false
            // An existing pending asset is updated in place, and one is created only on the first
            // event for this field.
            holder.futureAsset?.apply {
                this.fileID = fileID
                this.name = name
                this.progress = progress
                this.state = state
            } ?: run {
                holder.futureAsset = FutureAsset(fileID, name, state, progress)
            }
            // Only this holder's row is redrawn, using its global position in the adapter.
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }

        //Preparing FileUploadBroadcastReceiver
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this) { fieldID, _, _ ->
            val holder = fieldsMap.getFieldHolder<TrackCoverBigUploadHolder>(fieldID) ?: return@PreparingFileUploadBroadcastReceiver
            // This flag stays set until a progress event or `updateAsset` clears it.
            holder.isFutureAssetPreparing = true
            adapter.notifyItemChanged(adapter.getGlobalPositionOf(holder))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.apply {
            setToolbarTitle(R.string.lb_artwork.idToString(context))
        }
        addSelectFileObservable()
        addFileProcessingObserver()
        addFileProcessingErrorObserver()
    }

    override fun initForm() {
        val coverArtID = R.string.lb_cover_art
        // The field is keyed by the string resource ID `lb_cover_art`, and `setAsset`,
        // `addSelectFileObservable` and the receivers look the holder up by that same key.
        TrackCoverBigUploadHolder(coverArtID, mainCallbacks, ImageSettings(500, 500, 1500, 1500)).apply {
            fieldsMap[coverArtID] = FormField.StaticField(this)
        }
    }

    /**
     * Returns false when fields are missing or no request can be built, and true once the request
     * is sent; the subscribe callbacks then hide the loading state.
     */
    override fun onTopActionPressed(button: TextAsyncButtonView?): Boolean {
        val missingFields = artworkForm.missingRequiredFields()
        // `missingRequiredFields` yields a count, and any non-zero value blocks submission with a
        // single error toast.
        if (missingFields != 0) {
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields))
            button?.hideLoading()
            return false
        }
        // When no request can be built, this returns false without hiding the button's loading
        // state.
        val bulkArtworkRequest = artworkForm.getBulkArtworkRequest() ?: return false
        val params = ContentRequestsV2.Params.build {
            updateArtworkRequest = bulkArtworkRequest
        }
        // Results are observed on the main thread because both callbacks show toasts and touch the
        // button and navigation.
        onCreateViewCompositeDisposable?.add(ContentRequestsV2.updateArtwork(params).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Log.d(TAG, "Updated Tracks with Success: " + it.default)
            // If no avatar can be built from the response, nothing is published, the loading state
            // is hidden and the screen stays open.
            val avatar = Avatar.initWithSafe(it) ?: run {
                button?.hideLoading()
                return@subscribe
            }
            // `onArtworkUpdated` is a `PublishSubject`, so only subscribers already attached
            // receive this pair of track IDs and avatar.
            onArtworkUpdated.onNext(Pair(artworkForm.trackIDs, avatar))
            button?.hideLoading()
            popToPreviousFragment()
        }, { //API Catch
            Log.e(TAG, "Error: $it")
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
            button?.hideLoading()
        }))
        return true
    }

    /**
     * An event is applied only when its file ID matches the holder's pending upload. When no
     * upload is pending (`futureAsset` is null), every event is logged and ignored.
     */
    private fun setAsset(fileID: String, asset: Asset?) {
        val fieldHolder = fieldsMap.getFieldHolder<TrackCoverBigUploadHolder>(R.string.lb_cover_art) ?: return
        val futureAsset = fieldHolder.futureAsset
        if (futureAsset?.fileID == fileID) {
            updateAsset(fieldHolder, asset)
        } else {
            Log.w(TAG, "Does not belong to the view.")
        }
    }

    /**
     * Clears the upload state and stores the same asset, or null after an error, in both the
     * holder and `artworkForm` so the two stay in step.
     */
    private fun updateAsset(selectedHolder: TrackCoverBigUploadHolder, asset: Asset?) {
        selectedHolder.apply {
            this.futureAsset = null
            this.isFutureAssetPreparing = false
            this.asset = asset
        }
        artworkForm.apply {
            this.asset = asset
        }
        adapter.notifyItemChanged(adapter.getGlobalPositionOf(selectedHolder))
    }

    /**
     * Selections for other field IDs are ignored, and a matching selection is applied directly
     * without the file-ID check that `setAsset` performs.
     */
    private fun addSelectFileObservable() {
        onCreateViewCompositeDisposable?.add(SelectFileSheetFragment.onAssetSelected.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.d(TAG, "Asset: ${it.second.file.name}")
            if (it.first == R.string.lb_cover_art) {
                val fieldHolder = fieldsMap.getFieldHolder<TrackCoverBigUploadHolder>(R.string.lb_cover_art) ?: return@subscribe
                updateAsset(fieldHolder, it.second)
            }
        })
    }

    private fun addFileProcessingObserver() {
        // Each websocket payload is converted to an `Asset` before `setAsset` filters it by file
        // ID.
        onCreateViewCompositeDisposable?.add(WebSocketManager.getInstance().onAssetObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
            Asset.initWith(it)
        }.subscribe {
            Log.d(TAG, "Asset: ${it.file.name}")
            setAsset(it.file.id, it)
        })
    }

    private fun addFileProcessingErrorObserver() {
        // The error toast is shown for every error event, but `setAsset` clears the field only
        // when the ID matches the pending upload.
        onCreateViewCompositeDisposable?.add(WebSocketManager.getInstance().onAssetErrorObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            Log.d(TAG, "Asset Error: ${it.error}")
            ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.error))
            setAsset(it.id, null)
        })
    }

    companion object {
        private const val TAG = "ART_BULK_EDIT_DIA_FRAG"
        private const val NAME = "ArtworkBulkEditPopup"

        /**
         * This subject is held in the companion object, so it is shared by all instances and
         * outlives each fragment.
         */
        val onArtworkUpdated: PublishSubject<Pair<List<Int>, Avatar>> = PublishSubject.create()

        /**
         * The bundle should carry the integer list under "TRACK_LIST_KEY", which `onCreate` reads
         * into `artworkForm.trackIDs`.
         */
        fun newInstance(bundle: Bundle?): ArtworkBulkEditFragmentOld {
            val fragment = ArtworkBulkEditFragmentOld()
            fragment.arguments = bundle
            return fragment
        }
    }
}
