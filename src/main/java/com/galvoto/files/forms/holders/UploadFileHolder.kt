/*
 * Shows one file slot of a form in a FlexibleAdapter list and sends its button clicks to lambdas
 * passed in by the caller. On every bind, bindViewHolder first hands the current form and
 * callbacks to the ViewHolder through update, so onClick always acts on the most recently bound
 * model. It then resets each control to a default and picks one of three states in priority order:
 * an in-flight FutureAsset, a finished asset, or an empty slot showing retry, an error message or
 * the default number. The DataUploadFileForm is mutated from both sides: binding resets its
 * number, while remove and retry clear its asset fields.
 */
package com.galvoto.files.forms.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.files.R
import com.galvoto.files.databinding.RecyclerviewFormUploadFileBinding
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.player.AssetsQueue
import com.galvoto.models.player.Playable
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Form item that shows a single file slot: upload progress, an uploaded asset
 * (optionally playable), or the empty/error state with add and retry actions.
 */

class UploadFileHolder(private val activity: Activity? = null,
                       private val dataUploadFileForm: DataUploadFileForm,
                       private val onContainerClicked: ((FileSettings) -> Unit)?,
                       private val onRemoveClicked: ((DataUploadFileForm) -> Unit)?,
                       private val onPlayClicked: ((DataUploadFileForm) -> Unit)?,
                       private val rxDisposer: RxDisposer? = null,
                       private  val canReplaceAsset: Boolean? = true) :
        AbstractFlexibleItem<UploadFileHolder.ViewHolder>(), IHolder<DataUploadFileForm> {


    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>): ViewHolder {
        return ViewHolder(view, adapter)
    }


    /**
     * The hash comes from the form's id alone, while equals compares whole models. The adapter's
     * lookup expects equal models to share an id.
     */
    override fun hashCode(): Int {
        return dataUploadFileForm.id.hashCode()
    }

    /**
     * Items are equal only if they have the same concrete class and their forms compare equal
     * under DataUploadFileForm.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        val otherDataModel = other as UploadFileHolder
        return this.model == otherDataModel.model
    }

    override fun getModel(): DataUploadFileForm = dataUploadFileForm

    /**
     * Controls are reset to their defaults before a state is chosen, because a recycled holder may
     * still carry the visibility left by a previous item.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>?>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        val futureAsset = dataUploadFileForm.futureAsset
        val asset = dataUploadFileForm.asset

        holder?.let {
            it.update(activity, dataUploadFileForm, onContainerClicked, onRemoveClicked)
            with(it.binding) {
                formAddUploadFileButton.isEnabled = dataUploadFileForm.isEnable
                formUploadFileUploadView.isEnabled = dataUploadFileForm.isEnable
                formUploadFileViewContainer.isEnabled = dataUploadFileForm.isEnable
                val context = root.context

                //by default
                formUploadFileRemoveButton.visibility = if(onRemoveClicked == null || asset == null) View.GONE else View.VISIBLE
                formUploadFilePlayButton.visibility = View.GONE
                formAddUploadFileButton.visibility = View.VISIBLE
                formUploadRetryButton.visibility = View.GONE
                formUploadErrorMessageTextView.changeVisibility(false)
                // A null canReplaceAsset counts as false, so the change button needs both an asset
                // and an explicit true.
                formUploadChangeButton.changeVisibility(asset != null && canReplaceAsset == true)

                // A pending upload takes priority. If both futureAsset and asset are set, the slot
                // shows progress and hides add, remove and play.
                if (futureAsset != null) {
                    formUploadFileUploadView.setFutureAsset(futureAsset)
                    // While the upload is processing or uploading, the subtitle shows the
                    // translated placeholder. In any other state it shows the future asset's name.
                    val title = if (futureAsset.state == FutureAsset.State.PROCESSING || futureAsset.state == FutureAsset.State.UPLOADING) {
                        com.galvoto.translations.R.string.lb_processing_placeholder.idToString(context)
                    } else {
                        futureAsset.name
                    }
                    formUploadFileSubtitleTextView.text = title
                    formAddUploadFileButton.visibility = View.GONE
                    formUploadFileRemoveButton.visibility = View.GONE
                    formUploadFilePlayButton.visibility = View.GONE
                    formUploadFileBackgroundView.isSelected = false

                } else if (asset != null) {
                    formUploadFileUploadView.setAsset(asset)
                    // onPlayClicked is only checked for null here and is never invoked. A tap on
                    // play is handled by the ViewHolder through the activity's player.
                    val canPlay = asset.file.isAvailableToPlay && onPlayClicked != null
                    if (canPlay) {
                        formUploadFilePlayButton.visibility = View.VISIBLE
                        // The asset's file is cast to Playable so the button can follow the
                        // player's state for this track.
                        formUploadFilePlayButton.bindPlayer(asset.file as Playable, rxDisposer = rxDisposer)
                    }
                    formUploadFileSubtitleTextView.text = asset.file.name
                    formAddUploadFileButton.visibility = View.GONE
                    formUploadFileBackgroundView.isSelected = false

                } else {
                    when {
                        // "100" marks a failed upload that can be retried
                        dataUploadFileForm.number == "100" -> {
                            dataUploadFileForm.number = dataUploadFileForm.defaultNumber
                            formUploadFileUploadView.setError(dataUploadFileForm.fileSettings.assetFileType)
                            formAddUploadFileButton.visibility = View.GONE
                            formUploadRetryButton.visibility = View.VISIBLE
                            formUploadFileSubtitleTextView.text = ""
                            formUploadFileBackgroundView.isSelected = true
                        }
                        // Unlike the retry case, add stays visible here so the user can pick a
                        // file again, and the error text is shown under the slot.
                        dataUploadFileForm.error.isToShowErrorMessage -> {
                            dataUploadFileForm.number = dataUploadFileForm.defaultNumber
                            formUploadFileUploadView.setError(dataUploadFileForm.fileSettings.assetFileType)
                            formAddUploadFileButton.visibility = View.VISIBLE
                            formUploadRetryButton.visibility = View.GONE
                            formUploadFileSubtitleTextView.text = ""
                            formUploadFileBackgroundView.isSelected = true
                            formUploadErrorMessageTextView.setTextAndVisibility(dataUploadFileForm.error.getMessage(context), true)
                        }
                        else -> {
                            formUploadFileBackgroundView.isSelected = false
                            formUploadFileUploadView.setDefaultState(dataUploadFileForm.number, dataUploadFileForm.fileSettings.assetFileType)
                        }
                    }
                    // This runs after the when block, so it replaces the empty subtitle set by
                    // either error branch. An empty slot always shows the form's subtitle label.
                    formUploadFileSubtitleTextView.text = dataUploadFileForm.subtitle.getLabelBasic(context)
                    formUploadFileRemoveButton.visibility = View.GONE
                }
                // The title is set in every state, including the upload and asset states.
                formUploadFileTitleTextView.text = dataUploadFileForm.title.getLabelBasic(context)
            }
        }
    }



    /**
     * Holds the bound views of a file slot and dispatches their clicks.
     *
     * @param view the inflated view for this holder
     * @param adapter the adapter
     */
    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        /**
         * The binding is created once per holder and reused across every item this holder is
         * recycled for.
         */
        val binding: RecyclerviewFormUploadFileBinding = RecyclerviewFormUploadFileBinding.bind(view)

        /**
         * The model and callbacks are replaced by update on every bind and are read in onClick.
         * They stay null until the first bind.
         */
        private var dataUploadFileForm: DataUploadFileForm? = null
        private var onContainerClicked : ((FileSettings) -> Unit)? = null
        private var onRemoveClicked : ((DataUploadFileForm) -> Unit)? = null
        private var playerCallbacks : PlayerCallbacks? = null

        init {
            binding.formAddUploadFileButton.setOnClickListener(this)
            binding.formUploadFileRemoveButton.setOnClickListener(this)
            binding.formUploadFilePlayButton.setOnClickListener(this)
            binding.formUploadRetryButton.setOnClickListener(this)
            binding.formUploadChangeButton.setOnClickListener(this)
        }

        /**
         * An activity that doesn't implement PlayerCallbacks leaves playerCallbacks null, so the
         * play button then does nothing.
         */
        fun update(activity: Activity?, dataUploadFileForm: DataUploadFileForm?, onContainerClicked: ((FileSettings) -> Unit)?, onRemoveClicked: ((DataUploadFileForm) -> Unit)?) {
            this.dataUploadFileForm = dataUploadFileForm
            this.onContainerClicked = onContainerClicked
            this.onRemoveClicked = onRemoveClicked
            this.playerCallbacks = activity as? PlayerCallbacks
        }

        /**
         * super.onClick runs first so FlexibleViewHolder keeps its own click handling. The rest is
         * skipped if nothing has been bound yet.
         */
        override fun onClick(view: View?) {
            super.onClick(view)
            dataUploadFileForm?.let {
                when(view?.id) {
                    R.id.formUploadChangeButton,
                    R.id.formAddUploadFileButton -> {
                        // Add and change are ignored while an upload is processing or uploading,
                        // so the picker can't be reopened over a pending file.
                        if (it.futureAsset?.state != FutureAsset.State.PROCESSING && it.futureAsset?.state != FutureAsset.State.UPLOADING) {
                            onContainerClicked?.invoke(it.fileSettings)
                        }
                    }
                    R.id.formUploadFileRemoveButton -> {
                        // The item is marked changed before its fields are cleared. RecyclerView
                        // rebinds on a later layout pass, after this handler has returned, so the
                        // rebind reads a cleared asset, no future asset and no error message.
                        adapter.notifyItemChanged(this.adapterPosition)
                        onRemoveClicked?.invoke(it)
                        it.asset = null
                        it.futureAsset = null
                        it.error.clearMessage()
                    }
                    R.id.formUploadFilePlayButton -> {
                        val player = playerCallbacks?.player ?: return
                        val file = it.asset?.file ?: return
                        // If the current track has the same playableId as this file, the tap
                        // toggles pause or play. Otherwise playback restarts with a queue holding
                        // only this file.
                        val playingTrack = BasePlayer.currentPlayableObservable.value
                        if (playingTrack?.playableId == file.playableId) {
                            if (player.isPlaying()) {
                                player.pause()
                            } else {
                                player.play()
                            }
                        } else {
                            // AssetsQueue receives the file both as the start item and as the only
                            // entry in the list.
                            player.play(AssetsQueue(file, listOf(file)))
                        }
                    }
                    // Retry clears both asset fields and reopens the picker with the slot's
                    // settings. It doesn't notify the adapter, so the row redraws only when
                    // something else rebinds it.
                    R.id.formUploadRetryButton -> {
                        it.asset = null
                        it.futureAsset = null
                        onContainerClicked?.invoke(it.fileSettings)
                    }
                }
            }

        }
    }



    /**
     * LAYOUT_ID is the layout returned by getLayoutRes, which is also the layout bound by
     * RecyclerviewFormUploadFileBinding in the ViewHolder.
     */
    companion object {
        private const val TAG = "UPLOAD_FILE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_upload_file
    }
}
