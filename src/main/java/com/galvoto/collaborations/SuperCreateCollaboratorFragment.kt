/*
 * Provides the shared screen for adding or editing a collaborator, built on a form fragment that
 * turns the fields of `collaboratorForm` into input and select-box holders. The holders are laid
 * out in a two-column grid where only the percentage fields share a row. Two shared event streams
 * feed user choices back in: options picked in a select-box sheet, and members picked in a search
 * picker. Each choice is written into the matching form field, and then that field's holder is
 * refreshed. `collaboratorForm` and `isNewFlag` need to be set before `onCreate`, because they are
 * read during creation and view setup.
 */
package com.galvoto.collaborations

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.forms.CollabForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.extensions.updateHeightToMatchParent
import com.galvoto.models.Selectable
import com.galvoto.models.musician.Member
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SuperCreateCollaboratorFragment : FormFragment() {

    companion object {
        private const val TAG = "CREATE_COLLAB_FRAGMENT"
        private const val NAME = "CreateCollaboratorsScreen"
        const val KEY_COLLABORATOR_TYPE = "COLLABORATOR_TYPE_KEY"

        /**
         * Stores the type under the key that `onCreate` reads back into `type`.
         */
        fun getBundle(collaboratorType: CollaboratorType): Bundle {
            return Bundle().also {
                it.putParcelable(KEY_COLLABORATOR_TYPE, collaboratorType)
            }
        }
    }

    override val tagName: String get() = TAG
    override val propertyName: String get() = NAME

    override val mainLayout: Layouts get() = Layouts.SIMPLE

    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    override var topActionLabelToolbar: Int = R.string.lb_save

    /**
     * Picks the add or edit toolbar title in `onViewCreated`.
     */
    var isNewFlag : Boolean = false
    /**
     * When null, `initForm` registers no fields and `onTopActionPressed` always reports empty
     * fields, because the missing-fields check falls back to true.
     */
    var collaboratorForm : CollabForm? = null

    var type: CollaboratorType = CollaboratorType.DISTRIBUTION_SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            val containsKey = containsKey(KEY_COLLABORATOR_TYPE)
            // Falls back to `DISTRIBUTION_SIMPLE` both when the key is absent and when the stored
            // parcelable is null.
            type = if(containsKey)
                getParcelable(KEY_COLLABORATOR_TYPE) ?: CollaboratorType.DISTRIBUTION_SIMPLE else CollaboratorType.DISTRIBUTION_SIMPLE
        }
        // Runs before `super.onCreate`, so the form model is loaded before the base fragment's own
        // creation steps.
        collaboratorForm?.loadModelForm(requireContext())
        super.onCreate(savedInstanceState)
        // Added to the creation-scoped composite, while the role subscription in `onViewCreated`
        // goes to the view-scoped one.
        addOnSelectCollaborator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnRoleSelectedObservable()
        navigationCallbacks?.setToolbarTitle(if(isNewFlag) R.string.lb_add_collaborator.idToString(context) else R.string.lb_edit_collaborator.idToString(context))
        fragmentRecyclerView?.apply {
            val topBottomPadding =
                com.galvoto.collaborations.R.dimen.collaboratorFormTopBottomMargin.idToDimen(context)
            setPadding(0, topBottomPadding, 0, topBottomPadding)
            // The layout params are replaced only when they are `CoordinatorLayout` params; any
            // other kind is kept unchanged.
            layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)
                ?.updateHeightToMatchParent() ?: layoutParams

            // With two columns, a profit field and a distribution field (span 1 each) sit side by
            // side. Items that are not an `InputFieldHolder` get a null id and therefore span 2.
            layoutManager = GridLayoutManager(context, 2).apply {
                // Percentage fields share a row, everything else spans the full width
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when ((this@SuperCreateCollaboratorFragment.adapter.getItem(position) as? InputFieldHolder)?.model?.id) {
                            R.string.lb_profit_x,
                            R.string.lb_distribution_percent,
                            R.string.lb_publishing_percent -> 1
                            else -> 2
                        }
                }
            }
        }
    }

    override fun initForm() {
        collaboratorForm?.let {
            // Only `DataInputForm` and `DataSelectItemForm` fields are registered, each keyed by
            // its id; any other field type is skipped.
            fieldsMap.apply {
                it.fields.forEach { field ->
                    when (field) {
                        is DataInputForm ->
                            put(field.id, FormField.InputField(field, it.onTypeCheckActions[field.id]))
                        is DataSelectItemForm<*> ->
                            put(field.id, FormField.SelectBoxField(activity, field, this@SuperCreateCollaboratorFragment::onSelectorTapped))
                    }
                }
            }
        }
    }

    /**
     * Passed to every select-box field as its tap handler; subclasses decide how to respond to the
     * chosen indexes and values.
     */
    abstract fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>)

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // Missing required fields are checked first, so a form with both missing and invalid
        // fields shows the empty-fields message.
        val message: Int? = when {
            (collaboratorForm?.let { form -> form.missingRequiredFields() > 0 } ?: true) ->
                R.string.txt_error_empty_fields
            (collaboratorForm?.hasErrors() == true) ->
                R.string.error_wrong_data_fields
            else -> null
        }

        // True lets the save proceed. False stops the button's loading state and shows the error
        // toast over the parent fragment's view.
        return if (message == null) {
            true
        } else {
            onTopActionAsyncButtonView?.hideLoading()
            ToastMessageManager.getInstance().showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                .setTitle(message))
            false
        }
    }

    private fun addOnRoleSelectedObservable() {
        val disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only events keyed by the role label are handled; events for any other field id
                // are ignored.
                when (it.first) {
                    R.string.lb_role -> {
                        val role = it.second
                        // The emitted indexes become the role field's selection, replacing
                        // whatever was selected before.
                        collaboratorForm?.fields
                            ?.filterIsInstance<DataSelectItemForm<*>>()
                            ?.find { item -> item.id == R.string.lb_role }
                            ?.selectedIndexes = role.toMutableList()
                        collaboratorForm?.fields?.map { form ->
                            form.missingRequiredFields()
                        }
                        // Refreshes the role holder so the new selection becomes visible.
                        fieldsMap.notifyFieldHolder(adapter, R.string.lb_role)
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addOnSelectCollaborator() {
        val disposable = SearchPickerFragment.onItemSelect
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when(it.first) {
                    R.string.lb_collaborator -> {
                        // Payloads that are not a `Member` end this event without changing the
                        // form.
                        val member = it.second as? Member ?: return@subscribe
                        collaboratorForm?.apply {
                            val collaborator = fields.filterIsInstance<DataSelectItemForm<Member>>().find { item -> item.id == R.string.lb_collaborator }
                            // The picked member becomes the field's only option, with its display
                            // name and avatar. Selecting index 0 then marks that option as chosen.
                            collaborator?.values = listOf(Selectable(member, member.profile.displayName, avatarUrl = member.profile.avatar))
                            collaborator?.selectedIndexes = mutableListOf(0)
                        }
                        // Refreshes the collaborator holder so it shows the newly picked member.
                        fieldsMap.notifyFieldHolder(adapter, R.string.lb_collaborator)
                    }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }
}
