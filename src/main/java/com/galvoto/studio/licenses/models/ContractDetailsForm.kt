/*
 * Holds a license contract's usage limits as NumOf values plus two permission flags, and builds a
 * form label counting how many of eight slots are filled. Each NumOf is a number string, an
 * unlimited marker or empty, and its size of 1 or 0 feeds the sum in fullFilledFields. The radio
 * station and not-for-profit slots count only when their flag is set, and count as filled
 * otherwise. getDefaultValues returns a new preset instance and leaves the receiver unchanged.
 */
package com.galvoto.studio.licenses.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R

class ContractDetailsForm(
    var distributionCopies: NumOf = NumOf(),
    var freeDownloads: NumOf = NumOf(),
    var audioStreams: NumOf = NumOf(),
    var musicVideos: NumOf = NumOf(),
    var monetizedVideoStreams: NumOf = NumOf(),
    var videoStreams: NumOf = NumOf(),
    var allowBroadcastingRights: Boolean = false,
    var radioStations: NumOf = NumOf(),
    var allowProfitPerformance: Boolean = false,
    var notForProfitPerformances: NumOf = NumOf()
) : ModelForm {
    /**
     * Must equal the eight terms summed in fullFilledFields, or the label can show more filled
     * than total.
     */
    private var totalFields: Int = 8

    val tipInfoText: DataInfoHeaderForm = DataInfoHeaderForm(LabelDataSpan(R.string.txt_license_customization_tip), style = DataInfoHeaderForm.Style.GREY)

    fun getDefaultValues(): ContractDetailsForm {
        val distributionCopies = NumOf("2500")
        val freeDownloads = NumOf("Unlimited", true)
        val audioStreams = NumOf("500000")
        val musicVideos = NumOf("1")
        val videoStreams = NumOf("500000")
        val monetizedVideoStreams = NumOf("1")
        val radioStations = NumOf("2")
        val notForProfitPerformances = NumOf("Unlimited", true)
        val broadcastingAllowed = true
        val profitPerformanceAllowed = true
        return ContractDetailsForm(distributionCopies, freeDownloads, audioStreams, musicVideos, monetizedVideoStreams, videoStreams,
            broadcastingAllowed, radioStations, profitPerformanceAllowed, notForProfitPerformances)
    }

    /**
     * A limit that is empty, a number string, or unlimited; isUnlimited wins over numOf when both
     * are set.
     */
    class NumOf(var numOf: String? = null, var isUnlimited: Boolean = false) {
        fun getLabel(context: Context): String? {
            return if (isUnlimited) {
                R.string.lb_unlimited.idToString(context)
            } else numOf
        }

        val size: Int
            get() = if (numOf == null && !isUnlimited) 0 else 1
        /**
         * Reading gives "Unlimited", numOf, or "0" when numOf is null; writing "Unlimited" only
         * sets the flag and keeps the old numOf.
         */
        var value: String
            get() = if (isUnlimited) "Unlimited" else numOf ?: "0"
            set(value) {
                if (value == "Unlimited") {
                    isUnlimited = true
                } else {
                    numOf = value
                    isUnlimited = false
                }
            }
    }

    override fun getLabel(context: Context): String? {
        var label: String? = null
        val fullFields: Int = fullFilledFields()
        if (fullFields > 0) {
            // Example: five filled slots give "5/8" followed by the filled text; with zero filled
            // the label stays null.
            label = String.format("%d/%d %s", fullFields, totalFields, R.string.lb_filled.idToString(context))
        }
        return label
    }

    private fun fullFilledFields(): Int {
        return distributionCopies.size +
                freeDownloads.size +
                audioStreams.size +
                musicVideos.size +
                monetizedVideoStreams.size +
                videoStreams.size +
                (if (allowBroadcastingRights) radioStations.size else 1) +
                (if (allowProfitPerformance) notForProfitPerformances.size else 1)
    }

}
