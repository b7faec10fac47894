/*
 * Builds a promote-form radio group of three options (track, album, profile), each stored in
 * formFields under its string resource ID and shown through a FlexibleAdapter. Choosing track or
 * album adds a selector row under that ID plus one and opens a picker dialog.
 * hasMigrationPermission decides which picker class opens. Switching options first removes the
 * previous selector row from both the adapter and the map. Profile has no selector row and opens
 * no picker.
 */
package com.galvoto.studio.promote.forms

import android.util.Log

import com.galvoto.api.promote.models.CampaignType
import com.galvoto.content.shared.dialogs.AlbumsPickerDialogFragment
import com.galvoto.content.shared.dialogs.TracksPickerDialogFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.forms.radioselectors.OptionBoxHolder
import com.galvoto.forms.radioselectors.SuperOptionGroupForm
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.albums.dialogs.AlbumsPickerDialogFragmentOld
import com.galvoto.studio.promote.holders.PromoteSelectItemHolder
import com.galvoto.studio.tracks.dialogs.TracksPickerDialogFragmentOld
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@Deprecated("Use DataRadioGroupForm, check example in Content Module, Track BasicInformation Fragment")
class FileTypePromoteOptionsGroupForm(private val navigationDialogCallbacks: NavigationDialogCallbacks?,
                                      override var adapter: FlexibleAdapter<IFlexible<*>>?,
                                      override var formFields: MutableMap<Int, FormField<*>>?,
                                      override var selectedId: Int,
                                      var hasMigrationPermission:Boolean = false,
                                      override var groupAction: ((Int) -> Unit)?, ) : SuperOptionGroupForm() {
    /**
     * Runs when the option with ID it is clicked: removes the prior selector row, hands the
     * selection to the superclass, then inserts the new selector at the adapter position of the
     * chosen option's holder (0 if not found) and opens its picker.
     */
    override val action : (Int) -> Unit = {
        Log.d("OPTION_GROUP_FORM", "Size of Options: ${options.size}")
        formFields?.let {
            // selectedId is read before super.action runs, so the row removed is the one stored
            // under the current selection's ID plus one, for example lb_track+1 when track was
            // selected.
            val dynamicFieldHolder = it.getGenericFieldHolder(selectedId+1)
            dynamicFieldHolder?.let {
                removeItem(it)
                val oldSelectedForm = formFields?.remove(selectedId+1)
            }
        }
        super.action.invoke(it)
        val index = adapter?.getGlobalPositionOf(formFields?.getGenericFieldHolder(it)) ?: 0
        val selectorFormHolder = loadSelectorFormHolder(it)
        selectorFormHolder?.let { selectorHolder->
            formFields?.put(it+1,selectorHolder)
            addItem(index, selectorHolder.holder)
            // The picker opens only when a selector row was built, so choosing profile neither
            // adds a row nor pushes a dialog.
            showSelector(it)
        }
    }

    /**
     * Adds one option box per option, keyed by its string ID and checked only when that ID equals
     * selectedId. action is declared above this block, so it is already set when the boxes capture
     * it. Only the initially selected option gets its selector row here, and no picker is pushed.
     */
    init {
        options = listOf(R.string.lb_track, R.string.lb_album, R.string.lb_profile)
        options.forEach { stringRes->
            formFields?.put(stringRes,FormField.OptionBoxField(dataRadioOptionForm = DataRadioOptionForm(stringRes, null, title = LabelData(stringRes), isChecked = selectedId == stringRes, backgroundColorRes = com.galvoto.studio.R.color.appFill01BackgroundColor), action = action))
            if (selectedId == stringRes){
                loadSelectorFormHolder(selectedId)?.let {
                    formFields?.put(stringRes+1, it)
                }
            }
        }
    }

    /**
     * Sets the checked flag on the holder stored under selectedId and refreshes only that adapter
     * item; nothing happens when formFields, that holder or the adapter is missing.
     */
    fun updateOption(isChecked : Boolean){
        if (selectedId != 1){
            (formFields?.getFieldHolder(selectedId) as OptionBoxHolder<*>?)?.let { optionHolder->
                optionHolder.model.isChecked = isChecked
                adapter?.let {adapter->
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(optionHolder))
                }
            }
        }
    }

    /**
     * For track or album, returns a static row wrapping a PromoteSelectItemHolder whose click
     * pushes the matching picker; the value of hasMigrationPermission at this call fixes which
     * picker class the row opens. Any other ID gives null.
     */
    private fun loadSelectorFormHolder(strResID:Int):FormField<*>?{
        return if (strResID == R.string.lb_track && hasMigrationPermission){
            FormField.StaticField(data = PromoteSelectItemHolder(null, CampaignType.TRACK) {
                navigationDialogCallbacks?.pushFragment(TracksPickerDialogFragment.newInstance(R.string.lb_what_do_you_want_to_promote))
            })
        }else if (strResID == R.string.lb_track && !hasMigrationPermission){
            FormField.StaticField(data = PromoteSelectItemHolder(null, CampaignType.TRACK) {
                navigationDialogCallbacks?.pushFragment(TracksPickerDialogFragmentOld.newInstance(R.string.lb_what_do_you_want_to_promote))
            })
        }else if (strResID == R.string.lb_album && hasMigrationPermission){
            FormField.StaticField(data = PromoteSelectItemHolder(null, CampaignType.ALBUM) {
                navigationDialogCallbacks?.pushFragment(AlbumsPickerDialogFragment.newInstance(R.string.lb_what_do_you_want_to_promote))
            })
        }else if (strResID == R.string.lb_album && !hasMigrationPermission){
            FormField.StaticField(data = PromoteSelectItemHolder(null, CampaignType.ALBUM) {
                navigationDialogCallbacks?.pushFragment(AlbumsPickerDialogFragmentOld.newInstance(R.string.lb_what_do_you_want_to_promote))
            })
        }else{
            null
        }
    }

    /**
     * Pushes the same picker that loadSelectorFormHolder binds for this ID, so both branch chains
     * must change together; other IDs push nothing.
     */
    private fun showSelector(strResID:Int){
        if (strResID == R.string.lb_track && hasMigrationPermission){
            navigationDialogCallbacks?.pushFragment(TracksPickerDialogFragment.newInstance(R.string.lb_what_do_you_want_to_promote))
        }else if (strResID == R.string.lb_track && !hasMigrationPermission){
            navigationDialogCallbacks?.pushFragment(TracksPickerDialogFragmentOld.newInstance(R.string.lb_what_do_you_want_to_promote))
        }else if (strResID == R.string.lb_album && hasMigrationPermission){
            navigationDialogCallbacks?.pushFragment(AlbumsPickerDialogFragment.newInstance(R.string.lb_what_do_you_want_to_promote))
        }else if (strResID == R.string.lb_album && !hasMigrationPermission){
            navigationDialogCallbacks?.pushFragment(AlbumsPickerDialogFragmentOld.newInstance(R.string.lb_what_do_you_want_to_promote))
        }
    }

}
