/*
 * Records which files a license delivers: one MP3 variant plus WAV and stems flags, with a grey
 * info header. The label shows only "MP3" and the chosen variant's localized title, so the two
 * flags never change it. MP3File links each variant to a stored integer code and to a string
 * resource. Its companion maps either one back, returning null for null or unmatched input.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R

class FilesToDeliverForm(
    var selectedMP3File: MP3File = MP3File.UNTAGGED_320,
    var hasWavFile: Boolean = false,
    var hasTrackStems: Boolean = false,
) : ModelForm {
    val filesToDeliverInfoText: DataInfoHeaderForm = DataInfoHeaderForm(LabelDataSpan(R.string.txt_files_to_deliver), style = DataInfoHeaderForm.Style.GREY)

    override fun getLabel(context: Context): String? {
        return String.format("MP3 %s", selectedMP3File.titleRes.idToString(context))
    }

    /**
     * value is the code matched by initWith; codes must stay unique, since the first matching
     * branch wins.
     */
    enum class MP3File(val value: Int) {
        UNTAGGED_320(0), WITH_VOICE_TAG(1);

        val titleRes: Int get() = when (this) {
            UNTAGGED_320 -> R.string.lb_untagged_320
            WITH_VOICE_TAG -> R.string.lb_with_voice_tag
        }

        companion object {
            fun initWith(value: Int?): MP3File? {
                return when (value) {
                    UNTAGGED_320.value -> UNTAGGED_320
                    WITH_VOICE_TAG.value -> WITH_VOICE_TAG
                    else -> null
                }
            }

            /**
             * Matches resource ids, not text; for example R.string.lb_with_voice_tag gives
             * WITH_VOICE_TAG.
             */
            fun initWithTitleRes(value: Int?): MP3File? {
                return when (value) {
                    R.string.lb_untagged_320 -> UNTAGGED_320
                    R.string.lb_with_voice_tag -> WITH_VOICE_TAG
                    else -> null
                }
            }
        }
    }
}
