/*
 * Runs a bulk-edit form in which the user picks one sound kit category and saves it across the
 * current bulk selection. The form is seeded from the parent's BulkCallbacks. Its only field is a
 * select box, and tapping it opens an options bottom sheet. The sheet reports choices back through
 * a stream shared with other sheets, which this fragment subscribes to once its view exists. The
 * top action checks required fields, then sends a bulk save; on success it signals that bulk
 * editing has finished and closes the navigation fragment.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.SoundKitCategoryForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SoundKitCategoryBulkFragment : FormFragment() {

    companion object {
        private const val TAG = "CATEGORY_BULK_EDIT_FRAG"
        private const val NAME = "CategoryBulkScreen"

        fun newInstance(): SoundKitCategoryBulkFragment {
            return SoundKitCategoryBulkFragment()
        }
    }

    /**
     * Null when the parent fragment does not implement BulkCallbacks; the form is then seeded from
     * initWith(null), and the all-select flag is sent as false.
     */
    private var bulkCallbacks: BulkCallbacks? = null
    override val propertyName =
        NAME

    override val formType = FormType.TOP_ACTION_NAME
    override val tagName: String
        get() = TAG

    private var categoryForm = SoundKitCategoryForm()

    private val bulkStore = BulkStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        this.bulkCallbacks = parentFragment as? BulkCallbacks
        // Runs before super.onCreate, so categoryForm already holds the parent's bulk form values
        // by the time the superclass's creation logic runs.
        categoryForm = SoundKitCategoryForm.initWith(bulkCallbacks?.bulkForm)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_category.idToString(context))
        // Subscribed on every view creation and held in the view-scoped disposable set, so each
        // subscription lasts only as long as its view.
        addSelectorObservable()
    }

    override fun initForm() {
        fieldsMap[R.string.lb_category] = FormField.SelectBoxField(
            context, categoryForm.categoryDataSelectItemForm, ::onSelectCategoryTapped
        )
    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {

        // Any nonzero count of missing fields stops here with a toast and returns false, without
        // starting a request.
        if (categoryForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(
                context,
                view,
                ToastMessageBuilderHelper.informationMessageBuilder
                    .setTitle(R.string.txt_missing_fields)
            )
            return false
        }

        // The all-select flag comes from the parent, and falls back to false when there are no
        // callbacks.
        val disposable = bulkStore.bulkSaveSoundKit(
            categoryForm.getParams(bulkCallbacks?.isAllSelectEnable ?: false)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.successMessageBuilder
                        .setTitle(R.string.lb_updated_successfully)
                )
                // Emits true on the shared dismiss stream so its listeners learn the bulk edit
                // finished; the loading state is then cleared and the screen closed.
                BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
                onTopActionAsyncButtonView?.hideLoading()
                navigationCallbacks?.dismissNavFragment()
            }, {
                logE(TAG, "Error: $it")
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
                // The loading state is cleared on failure too, but the screen stays open so the
                // user can retry.
                onTopActionAsyncButtonView?.hideLoading()
            })
        // Kept in the create-scoped disposable set, not the view-scoped one used for the selector.
        onCreateCompositeDisposable?.add(disposable)

        return true
    }

    private fun onSelectCategoryTapped(
        selectedIndexes: List<Int>,
        options: List<Selectable<SoundKitType>>
    ) {
        // Passes the current selected indexes so the sheet opens with them already marked; the
        // category string id is used as both the sheet's title and its key.
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_category,
                R.string.lb_category,
                options,
                selectedIndexes
            )
        )
    }


    private fun addSelectorObservable() {
        val disposable = SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // All select sheets emit on this shared stream, keyed by the title string id, so
                // only category events are handled here.
                if (it.first == R.string.lb_category) {
                    // Only the first selected value is applied, which keeps the field to a single
                    // choice.
                    val updatedForm = fieldsMap.updateFormSelector<SoundKitType>(
                        adapter,
                        it.first,
                        mutableListOf(it.second.first())
                    )
                    // The selected type is resolved but not stored anywhere
                    val type: SoundKitType = updatedForm?.firstOrNull()
                        ?: SoundKitType.ALL
                }
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
