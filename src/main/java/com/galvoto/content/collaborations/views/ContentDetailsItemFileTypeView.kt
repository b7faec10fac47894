/*
 * Toggles one label each for MP3, WAV and stems according to the flags in a FileStatus. Each
 * setData call sets all three labels again, so the view can be reused for another item.
 */
package com.galvoto.content.collaborations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.content.databinding.ViewCollaborationDetailsItemFileTypeBinding
import com.galvoto.content.tracks.models.FileStatus
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.layoutInflater

class ContentDetailsItemFileTypeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewCollaborationDetailsItemFileTypeBinding.inflate(context.layoutInflater, this, true)


    fun setData(status: FileStatus) {
        // The == true test treats a null flag the same as false, so an unknown format gets the
        // same visibility as an absent one.
        binding.collaborationDetailsItemMp3TextView.changeVisibility(status.mp3 == true)
        binding.collaborationDetailsItemWavTextView.changeVisibility(status.wav == true)
        binding.collaborationDetailsItemStemsTextView.changeVisibility(status.stems == true)
    }

}
