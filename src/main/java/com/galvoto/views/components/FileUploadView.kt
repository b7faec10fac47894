/*
 * A single upload slot that shows a file-type icon, a progress bar and a text line, and shows or
 * hides them according to a FutureAsset.State. Callers drive it with setFutureAsset while an
 * upload runs, setAsset once it has finished, setError on failure and setDefaultState to return to
 * the placeholder. Each of these calls setState first, which records currentState and sets the
 * visibilities, and then fills in the icon, the progress or the text. The starting state and text
 * are read from the XML attributes when the view is inflated.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.api.app.enums.FileType
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.TAG
import com.galvoto.global.extensions.setDrawableAcordingState
import com.galvoto.models.files.Asset
import com.galvoto.models.images.FutureAsset
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewUploadFileBinding
import com.galvoto.global.R as GlobalR

class FileUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewUploadFileBinding.inflate(context.getLayoutInflater(), this, true)

    var currentState: FutureAsset.State
    private var text: String

    init {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.FileUploadView, 0, 0)
        // When the state attribute is absent, getInt supplies 0, and initWith maps that number to
        // a state.
        currentState = FutureAsset.State.initWith(attrs.getInt(R.styleable.FileUploadView_state, 0))
        text = attrs.getString(R.styleable.FileUploadView_typeText)
            ?: com.galvoto.translations.R.string.empty.idToString(context)
        attrs.recycle()
        // Running setState here makes the visibilities match the XML state before any caller has
        // updated the view.
        setState(currentState)
    }

    fun setAsset(asset: Asset) {
        setState(FutureAsset.State.LOADED)
        // The disabled tint is requested only while the view is disabled, so an enabled view keeps
        // the icon's own colours.
        binding.fileTypeImageView.setDrawableAcordingState(
            context = context,
            drawableRes = asset.file.iconDrawable,
            tintColor = GlobalR.color.appDisabledColor,
            isToChangeColor = !this.isEnabled
        )
    }

    fun setFutureAsset(futureAsset: FutureAsset) {
        setState(futureAsset.state)
        // The state is applied first, so the progress bar and text are already visible for
        // UPLOADING or PROCESSING when the new values are written.
        setProgress(futureAsset.progress)
    }

    fun setDefaultState(
        text: String,
        fileType: FileType
    ) {
        setState(FutureAsset.State.IDLE)

        binding.fileTypeImageView.setDrawableAcordingState(
            context = context,
            drawableRes = fileType.uploadPlaceholder,
            tintColor = GlobalR.color.appDisabledColor,
            isToChangeColor = !this.isEnabled
        )

        setText(text)
    }

    fun setError(fileType: FileType) {
        setState(FutureAsset.State.ERROR)
        with(binding) {
            // Clearing the bar and the text stops a later upload state from briefly showing the
            // failed attempt's last percentage.
            progressBar.progress = 0
            fileInfoTextView.text = ""
            // The error icon always takes the negative tint, whether or not the view is enabled.
            fileTypeImageView.setDrawableAcordingState(
                context = context,
                drawableRes = fileType.uploadPlaceholder,
                tintColor = GlobalR.color.appNegativeColor,
                isToChangeColor = false
            )
        }
    }

    fun setText(text: String) {
        this.text = text
        binding.fileInfoTextView.text = text
    }

    private fun setState(state: FutureAsset.State) {
        currentState = state

        with(binding) {
            // The background is reset on every state change.
            fileUploadBackgroundView.setBackgroundResource(R.drawable.bg_file)

            when (state) {
                FutureAsset.State.IDLE -> {
                    progressBar.visibility = View.INVISIBLE
                    fileTypeImageView.visibility = View.VISIBLE
                    fileInfoTextView.visibility = View.INVISIBLE
                }
                // Both in-flight states share one layout: the icon is hidden and the progress and
                // percentage are shown.
                FutureAsset.State.UPLOADING, FutureAsset.State.PROCESSING -> {
                    fileTypeImageView.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                    fileInfoTextView.visibility = View.VISIBLE
                }
                FutureAsset.State.LOADED -> {
                    progressBar.visibility = View.INVISIBLE
                    fileInfoTextView.visibility = View.INVISIBLE
                    fileTypeImageView.visibility = View.VISIBLE
                }
                // ERROR uses the same visibilities as LOADED; the two differ only in the icon and
                // tint that the callers set afterwards.
                FutureAsset.State.ERROR -> {
                    progressBar.visibility = View.INVISIBLE
                    fileInfoTextView.visibility = View.INVISIBLE
                    fileTypeImageView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setProgress(progress: Double) {
        // Progress is treated as a fraction, and toInt truncates it: 0.42 gives 42, and 0.999
        // gives 99 rather than 100.
        val progressInt = (progress * 100).toInt()
        logD(this.TAG, "Progress: $progressInt")
        binding.progressBar.progress = progressInt
        // For example, 42 is written as "42%"; this writes over the text line without changing the
        // stored text field.
        binding.fileInfoTextView.text = String.format("%s%s", progressInt, "%")
    }

    companion object {
        const val TAG = "FILE_UPLOAD_VIEW"
    }
}
