/*
 * Holds the ordered list of loop forms for a track and summarizes it for the dialog. initWith maps
 * each fetched fragment to a ThirdPartyLoopForm, using its list position as the index, so a null
 * entry makes the whole build throw. add and remove change the list and counter together. getLabel
 * and missingRequiredFields read the list directly.
 */
package com.galvoto.content.tracks.dialogs.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.fragment.ThirdPartyLoopAndSampleFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

@Parcelize
class ThirdPartyLoopsForm(private val thirdPartyLoops: MutableList<ThirdPartyLoopForm> = ArrayList()) :
    ModelForm, Parcelable {

    /**
     * The add-loop button starts disabled.
     */
    val dataButtonForm: DataButtonForm =
        DataButtonForm(R.string.lb_add_sample_loop, isButtonEnabled = false)
    val hasThirdPartyLoops: Boolean get() = thirdPartyLoops.isNotEmpty()
    /**
     * counter starts at the initial list size and moves by one on each add or remove call. It is a
     * separate var, not derived from the list.
     */
    var counter: Int = thirdPartyLoops.size

    fun add(thirdPartyLoopForm: ThirdPartyLoopForm) {
        counter++
        thirdPartyLoops.add(thirdPartyLoopForm)
    }

    /**
     * The entry to remove is matched by data-class equality on index, name and source.
     */
    fun remove(thirdPartyLoopForm: ThirdPartyLoopForm) {
        counter--
        thirdPartyLoops.remove(thirdPartyLoopForm)
    }

    /**
     * Returns the backing list itself, so changes made through it do not update counter.
     */
    fun getThirdPartyLoopsForms(): MutableList<ThirdPartyLoopForm> {
        return thirdPartyLoops
    }

    /**
     * With two loops the label reads "2 - " followed by the translated heading; an empty list
     * gives the "did not use" string.
     */
    override fun getLabel(context: Context) =
        if (hasThirdPartyLoops) String.format(
            "%s - %s",
            thirdPartyLoops.size,
            R.string.lb_3rd_party_loops_and_samples.idToString(context)
        ) else R.string.lb_did_not_use.idToString(context)

    /**
     * An empty list reports zero missing fields.
     */
    override fun missingRequiredFields(): Int =
        if (hasThirdPartyLoops) thirdPartyLoops.sumOf { it.missingRequiredFields() } else 0

    companion object {

        /**
         * A null list yields an empty form.
         */
        @Throws(ParsingException::class)
        fun initWith(thirdPartyLoopsAndSamples: List<ThirdPartyLoopAndSampleFragment?>?): ThirdPartyLoopsForm {
            return ThirdPartyLoopsForm(thirdPartyLoopsAndSamples?.mapIndexed { index, it ->
                ThirdPartyLoopForm.initWith(index, it)
            }?.toMutableList() ?: ArrayList())
        }
    }
}
