/*
 * Builds a radio-group form that registers its section header, one option box per radio option and
 * a GalvoTo checkbox into the shared formFields map, then shows or hides the social-follow fields
 * in the FlexibleAdapter as the selection changes. Selecting any option first runs the optional
 * groupAction. Choosing the social-follow option inserts the holder for each socialFollowFields
 * key below that option, and any other choice removes them. Insertion and removal find holders
 * through formFields, so a key with no registered holder is silently skipped.
 */
package com.galvoto.licenses.forms

import android.content.Context

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormField.CheckboxField
import com.galvoto.forms.enums.FormField.OptionBoxField
import com.galvoto.forms.enums.FormField.SectionField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.radioselectors.DataRadioGroupForm
import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.licenses.create.models.ContractSocialMedia
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.oauth.models.Network
import com.galvoto.social.models.SocialConnection
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class RequireDownloaderToForm(
    id: Int,
    labelRes: Int,
    selectedID: Int,
    val radioForm: DataRadioGroupForm<ContractDownloadRequirement>,
    var socialMedias: List<ContractSocialMedia>,
    var context: Context?,
    var adapter: FlexibleAdapter<IFlexible<*>>?,
    var formFields: MutableMap<Int, FormField<*>>,
    private val socialFollowFields: Map<Int, Boolean>,
    private val socialConnections: List<SocialConnection>,
    isInitiallyLoaded: Boolean,
    socialAction: ((Network) -> Unit)?,
    groupAction: ((Int) -> Unit)? = null,
    socialFollowActions: Map<Int, (Boolean) -> Unit>? = null
) :
    DataRadioGroupForm<ContractDownloadRequirement>(id, labelRes, null, selectedID, radioForm.options) {

    /**
     * Every option box from init gets this action, and the option's id picks the branch, so any id
     * other than lb_social_follow hides the social-follow fields.
     */
    val action: (Int) -> Unit = { it ->
        groupAction?.invoke(it)
        when (it) {
            /**
             * Should show social follows
             */
            R.string.lb_social_follow -> addSocialFollowsFields()
            /**
             * Should hide social follows
             */
            else -> removeSocialFollowsFields()
        }
    }

    init {
        formFields[labelRes] = SectionField(labelRes, SectionOld(labelRes), isInitiallyLoaded)
        radioForm.options.forEach {
            formFields[it.id] = OptionBoxField(it, action, isInitiallyLoaded)
        }

        // The GalvoTo checkbox starts loaded only when social follow is the preselected option.
        val shouldShowSocialFollows = selectedID == R.string.lb_social_follow
        // The checkbox starts ticked when socialMedias already contains GALVOTO.
        val galvoToForm = DataCheckboxForm(R.string.lb_galvoto, title = LabelData(R.string.lb_galvoto, drawableIcon = com.galvoto.designsystem.R.drawable.ic_galvoto_24), isChecked = socialMedias.contains(ContractSocialMedia.GALVOTO))
        formFields[R.string.lb_galvoto] = CheckboxField(galvoToForm, socialFollowActions?.get(R.string.lb_galvoto), isInitiallyLoaded = isInitiallyLoaded && shouldShowSocialFollows)
    }

    private fun removeSocialFollowsFields() = socialFollowFields.entries.forEach {
        formFields.getGenericFieldHolder(it.key)?.let { removeItem(it) }
    }

    private fun addSocialFollowsFields(){
        // Nothing is inserted unless both the adapter and the holder of the social-follow option
        // exist.
        val flexAdapter = adapter ?: return
        val parent = formFields.getGenericFieldHolder(R.string.lb_social_follow) ?: return
        var index = flexAdapter.getGlobalPositionOf(parent)

        // The index is carried forward. With the option at position 3, the first new field goes to
        // 4 and the next to 5, so the fields keep the map's iteration order below the option. A
        // field already shown leaves the index unchanged.
        socialFollowFields.entries.forEach {
            formFields.getGenericFieldHolder(it.key)?.let { view ->
                index = this.addItem(index, view)
            }
        }
    }

    /**
     * Returns the position the next item should follow: index + 1 after an insert, the same index
     * if the adapter already holds the item, and -1 when there is no adapter.
     */
    private fun addItem(index: Int, item: IFlexible<*>): Int {
        adapter?.let {
            var tmpIndex = index
            if (!it.contains(item)) {
                it.addItem(++tmpIndex, item)
                return tmpIndex
            }
            return tmpIndex
        }
        return -1
    }

    /**
     * The position is looked up at removal time because each earlier removal shifts later
     * positions.
     */
    private fun removeItem(item: IFlexible<*>) {
        adapter?.let {
            if (it.contains(item)) {
                it.removeItem(it.getGlobalPositionOf(item))
            }
        }
    }
}
