/*
 * Shows a form that splits profit share between the signed-in user and a list of collaborators.
 * initForm builds the rows from the collaborators list that the parent exposes through
 * CreateTrackCallbacks. It keeps one CollaboratorViewForm per entry in collaboratorViewForms,
 * alongside that shared list. Rx streams drive the later changes: a removal event drops the entry
 * from both lists and recomputes the labels, a profit change recomputes the user's remaining
 * share, and selection events are forwarded to every view form. The picker subscription is stored
 * in onCreateCompositeDisposable and the others in onCreateViewCompositeDisposable.
 */
package com.galvoto.studio.common.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.CustomButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.sections.SectionActionHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.round
import com.galvoto.models.auth.User
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.sales.SalesProductType
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.albums.forms.AlbumCollaboratorForm
import com.galvoto.studio.common.forms.CollaboratorViewForm
import com.galvoto.studio.databinding.FragmentRecyclerCollaboratorsBinding
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.dialogs.create.CollaboratorsPickerFragment
import com.galvoto.studio.tracks.holders.CollaboratorHeaderHolder
import com.galvoto.studio.tracks.models.form.CollaboratorForm
import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.studio.tracks.models.form.TrackCollaboratorForm
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Open so that subclasses can supply a different collaborators form, new-collaborator creation or
 * publishing display.
 */
open class CollaboratorsFragment : FormFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentRecyclerCollaboratorsBinding? = null
    /**
     * Null when the parent fragment does not implement CreateTrackCallbacks; getCollaboratorsForm
     * then returns null, so initForm builds no fields and the updates do nothing.
     */
    private var callbacks: CreateTrackCallbacks? = null
    /**
     * Set by the one-argument constructor or restored from the arguments in onCreate; reading it
     * before either has run throws.
     */
    private lateinit var type: SalesProductType
    /**
     * Kept parallel to the collaborators list, and removal matches entries through their
     * collaboratorForm.
     */
    var collaboratorViewForms = mutableListOf<CollaboratorViewForm>()

    companion object {
        private const val TAG = "COLLABORATORS_DIA_FRAG"
        private const val NAME = "CreateTrackCollaboratorsPopup"
        private const val KEY_TYPE = "TYPE_KEY"
        // Total percentage; the signed-in user's share is whatever the collaborators leave of it.
        const val SUM_AMOUNT = 100.0
    }

    // Used when the system recreates the fragment; onCreate then reads the type back from the arguments.
    constructor() : super()

    /**
     * The type is also written to the arguments, so onCreate can restore it after the no-argument
     * constructor recreates the fragment.
     */
    constructor(type: SalesProductType) : super() {
        this.type = type
        arguments = Bundle().apply { putSerializable(KEY_TYPE, type) }
    }

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    /**
     * Both decorations target the same three holder types: one draws single-line separators and
     * the other adds top and bottom spacing.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(CustomItemSingleLineDecoration(context,
            listOf(SectionHolder.ViewHolder::class,
                SectionActionHolder.ViewHolder::class,
                CustomButtonHolder.ViewHolder::class
            ),
            R.dimen.discountItemSectionBottomMargin.idToDimen(context), false),
            CustomSpaceItemDecoration(listOf(SectionHolder.ViewHolder::class,
                SectionActionHolder.ViewHolder::class,
                CustomButtonHolder.ViewHolder::class
            ),
                R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                R.dimen.discountItemSectionBottomMargin.idToDimen(context)))
    }

    override val formType: FormFragment.FormType get() {
        return FormFragment.FormType.FILL
    }

    /**
     * Defaults to the parent's collaborators form, and returns null when there are no callbacks.
     */
    open fun getCollaboratorsForm(): CollaboratorsForm?{
        return callbacks?.collaborators
    }

    fun getBinding() : FragmentRecyclerCollaboratorsBinding? {
        return binding
    }

    fun setBinding(binding: FragmentRecyclerCollaboratorsBinding?) {
        this.binding = binding
    }

    override fun initForm() {
        // When there is no collaborators form, no fields are added at all.
        val collaboratorsForm = getCollaboratorsForm() ?: return

        // Cleared so that a repeated initForm does not add a second view form for each
        // collaborator.
        collaboratorViewForms.clear()

        // Fields go in as a section, a header keyed by its string id, one view form per existing
        // collaborator, and then the add button.
        fieldsMap.put(0, FormField.SectionField(0))
        fieldsMap.put(com.galvoto.translations.R.string.txt_message_collaborator, FormField.StaticField(CollaboratorHeaderHolder(type)))

        collaboratorsForm.collaborators.forEachIndexed { index, collaboratorForm ->
            collaboratorViewForms.add(CollaboratorViewForm(context, fieldsMap, adapter, index, collaboratorForm, mainCallbacks, navigationCallbacks))
        }

        // The click appends the new form to the shared list; its index is the current size, so
        // with two collaborators the new one gets index 2.
        fieldsMap.put(com.galvoto.translations.R.string.lb_add_collaborator, FormField.CustomButtonField(DataButtonForm(com.galvoto.translations.R.string.lb_add_collaborator), {
            collaboratorsForm.collaborators.add(addNewCollaborator(collaboratorsForm.collaborators.size))
        }))
    }

    /**
     * The form class depends on publishingTextView: INVISIBLE gives an AlbumCollaboratorForm,
     * while a visible view or a null binding gives a TrackCollaboratorForm. The base
     * updatePublishing hides the view whenever a binding exists.
     */
    open fun addNewCollaborator(index: Int) : CollaboratorForm{
        val form: CollaboratorForm = if (binding?.publishingTextView?.visibility == View.INVISIBLE) {
            AlbumCollaboratorForm()
        }else{
            TrackCollaboratorForm()
        }

        // The add button's current adapter position is passed to addGroupForm for the new
        // collaborator's group.
        val adderButtonHolder = fieldsMap.getGenericFieldHolder(com.galvoto.translations.R.string.lb_add_collaborator)
        val adderButtonPosition = adapter.getGlobalPositionOf(adderButtonHolder)

        val collaboratorViewForm: CollaboratorViewForm = CollaboratorViewForm(context, fieldsMap, adapter, index, form, mainCallbacks, navigationCallbacks)

        collaboratorViewForm.addGroupForm(adderButtonPosition)
        collaboratorViewForms.add(collaboratorViewForm)

        return form
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Callbacks and type are resolved before super.onCreate runs.
        callbacks = parentFragment as? CreateTrackCallbacks
        (arguments?.getSerializable(KEY_TYPE) as? SalesProductType)?.let { type = it }

        super.onCreate(savedInstanceState)
        // Subscribed here rather than in onViewCreated, so picker selections are forwarded even
        // while no view exists.
        addCollaboratorObservable()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentRecyclerCollaboratorsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * The labels and the view-scoped subscriptions need the binding created in onCreateView, so
     * they start only after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_collaborators.idToString(context))

        loadMainUserView()
        updatePercentages()
        addRemoveCollaboratorObservable()
        addSelectorObservable()
        addProfitShareObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not retained.
        binding = null
    }

    private fun loadMainUserView() {
        // The avatar is left unchanged when there is no signed-in user.
        val user: User = MainUser.user ?: return

        binding?.userImageView?.updateAvatar(
            user.profile?.avatar,
            com.galvoto.studio.R.drawable.ic_placeholder_user_88,
            com.galvoto.studio.R.dimen.collaboratorUserImageSizeSide,
            ImageFormat.CIRCLE)
    }

    private fun updatePercentages() {
        // Both labels keep their previous state when there is no collaborators form.
        val collaborators: List<CollaboratorForm> = getCollaboratorsForm()?.collaborators ?: return
        updateProfitShare(collaborators)
        updatePublishing(collaborators)
    }

    /**
     * Sums every collaborator's profitShare and shows the rounded remainder. For example, 30 and
     * 25.5 give 55.5, so 44.5% is shown in the primary color. 60 and 50 give 110, so -10% is shown
     * in the negative color. A total of exactly 100 leaves 0, which is also shown in the negative
     * color.
     */
    private fun updateProfitShare(collaborators: List<CollaboratorForm>) {
        var value = 0.0
        collaborators.forEach { collaborator ->
            value += collaborator.profitShare
        }

        val mainUserValue = (SUM_AMOUNT - value).round()

        //Update label
        val labelColor = (if(value > SUM_AMOUNT || mainUserValue <= 0.0) com.galvoto.studio.R.color.appNegativeColor else com.galvoto.studio.R.color.appPrimaryColor).idToColor(context)
        binding?.profitShareValueTextView?.let {
            it.text = String.format("%s%s", mainUserValue, "%")
            it.setTextColor(labelColor)
        }
    }

    /**
     * Open so that subclasses can show publishing values. The base class hides them, and that
     * choice also steers the form type in addNewCollaborator.
     */
    open fun updatePublishing(collaborators: List<CollaboratorForm>) {
        binding?.let {
            // Publishing values are hidden
            binding?.publishingTextView?.visibility = View.INVISIBLE
            binding?.publishingValueTextView?.visibility = View.INVISIBLE
        }
    }

    private fun addRemoveCollaboratorObservable() {
        // Events are received on the main thread because the handler edits the lists and the
        // labels.
        val disposable: Disposable = CollaboratorViewForm.collaboratorFormRemoved
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { collaboratorForm ->

                val collaborators = getCollaboratorsForm()?.collaborators ?: return@subscribe
                // An event for a form that is no longer in the list is only logged, so duplicate
                // removals are tolerated.
                if (collaborators.contains(collaboratorForm)) {
                    collaborators.remove(collaboratorForm)
                }
                else {
                    Log.w(TAG, "This collaborator was already removed")
                }

                // The view form is looked up by equality with the removed form; if none matches,
                // only the collaborators list changes.
                val collaboratorViewForm = collaboratorViewForms.firstOrNull { it.collaboratorForm == collaboratorForm }
                if (collaboratorViewForm != null) {
                    if(collaboratorViewForms.contains(collaboratorViewForm)) {
                        collaboratorViewForms.remove(collaboratorViewForm)
                    }
                    else {
                        Log.w(TAG, "This collaborator view was already removed")
                    }
                }

                // Recomputed after both lists are updated, so the user's share reflects the
                // removal.
                updatePercentages()

                Log.d(TAG, "Size of Collaborators: ${collaborators.size}")
                Log.d(TAG, "Size of Collaborators Views: ${collaboratorViewForms.size}")
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addSelectorObservable() {
        // Each selected option is passed to the handleSelector of every view form.
        val disposable: Disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { options ->

                collaboratorViewForms.forEach { collaboratorView ->
                    collaboratorView.handleSelector(options)
                }
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addProfitShareObservable() {
        // The emitted value is not used; the whole share is recomputed from the current list.
        val disposable: Disposable = CollaboratorViewForm.collaboratorFormProfitChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profitShare ->

                val collaborators: List<CollaboratorForm> = getCollaboratorsForm()?.collaborators ?: return@subscribe

                updateProfitShare(collaborators)
            }

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun addCollaboratorObservable() {
        // Each picked pair is passed to the handleCollaboratorSelector of every view form present
        // at the time.
        val disposable: Disposable = CollaboratorsPickerFragment.onCollaboratorSelect
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->

                collaboratorViewForms.forEach { collaboratorView ->
                    collaboratorView.handleCollaboratorSelector(pair)
                }
            }

        onCreateCompositeDisposable?.add(disposable)
    }
}
