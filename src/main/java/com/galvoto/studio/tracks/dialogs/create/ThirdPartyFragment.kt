/*
 * Edits the third-party loops section of a track form, which it reads through the parent
 * fragment's CreateTrackCallbacks. initForm builds a yes/no option group and an "add another
 * sample" button. The yes/no choice shows or hides one ThirdPartySampleViewForm per loop and turns
 * the button on or off. The button adds a new loop and its view form at the button's adapter
 * position. A subscription started in onViewCreated takes loops announced on
 * ThirdPartySampleViewForm.thirdPartyLoopFormRemoved out of the model list and the view-form list.
 * When no loops remain, it sets the choice back to no.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.CustomButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.sections.SectionActionHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.common.forms.ThirdPartySampleViewForm
import com.galvoto.studio.common.forms.YesNoOptionGroupForm
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.models.form.ThirdPartyLoopForm
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.KClass

@Deprecated("Use ThirdParty Fragment in Content Module")
class ThirdPartyFragment : FormFragment() {

    companion object {
        private const val TAG = "THIRD_PARTY_DIA_FRAG"
        private const val NAME = "CreateTrackThirdPartyPopup"

        fun newInstance(): ThirdPartyFragment {
            return ThirdPartyFragment()
        }
    }

    private var callbacks: CreateTrackCallbacks? = null
    private var disposable: Disposable? = null
    val thirdPartyLoopViewForms = mutableListOf<ThirdPartySampleViewForm>()

    private val holders: List<KClass<out RecyclerView.ViewHolder>> = listOf(
        SectionHolder.ViewHolder::class,
        SectionActionHolder.ViewHolder::class,
        CustomButtonHolder.ViewHolder::class
    )

    private var options: YesNoOptionGroupForm? = null

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val formType: FormType = FormType.FILL

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast leaves callbacks null when the parent does not implement
        // CreateTrackCallbacks; initForm and the removal subscriber then return without doing
        // anything.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_3rd_party_loops_and_samples.idToString(context))
        // The subscription is renewed each time a view is created and disposed in onDestroyView,
        // so it only runs while the adapter's view exists.
        addRemoveCollaboratorObservable()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        thirdPartyLoopViewForms.clear()
        super.onDestroy()
    }

    override fun initForm() {
        // Without callbacks or a loops form, nothing is built, not even the add button.
        val formModel = callbacks?.thirdPartyLoops ?: return
        // groupAction returns at once when yes is chosen while the model already says yes.
        // Otherwise it stores the new choice first, so the flag is updated even if the button
        // holder is not found and the rest is skipped.
        options = YesNoOptionGroupForm(
            adapter = adapter,
            initFields = fieldsMap,
            formFields = fieldsMap,
            sectionNameRes = R.string.txt_track_has_3rd_party_samples,
            isYes = formModel.hasThirdPartyLoops,
            groupAction = { selected ->
                if (selected && formModel.hasThirdPartyLoops) return@YesNoOptionGroupForm
                formModel.hasThirdPartyLoops = selected
                val fieldCast = fieldsMap.getFieldHolder<CustomButtonHolder?>(R.string.lb_add_another_sample)
                    ?: return@YesNoOptionGroupForm
                if (selected) {
                    // Select now
                    if (formModel.thirdPartyLoops.isEmpty()) {
                        // Choosing yes with no loops creates the first loop with index 0;
                        // addNewThirdPartyLoop also creates its view form.
                        formModel.thirdPartyLoops.add(addNewThirdPartyLoop(0))
                    } else {
                        // View forms are built here when loops exist in the model but none were
                        // made in initForm, because the flag was false at that point.
                        if (thirdPartyLoopViewForms.isEmpty()) {
                            formModel.thirdPartyLoops.forEachIndexed { index, form ->
                                thirdPartyLoopViewForms.add(ThirdPartySampleViewForm(context, fieldsMap, adapter, index, form))
                            }
                        }
                        // Each view form re-adds its group at the button's current global adapter
                        // position.
                        thirdPartyLoopViewForms.forEach {
                            it.addGroupForm(adapter.getGlobalPositionOf(fieldsMap.getGenericFieldHolder<CustomButtonHolder>(R.string.lb_add_another_sample)))
                        }
                    }
                } else {
                    // Choosing no only takes the groups out of the adapter. The loop models and
                    // view forms stay, so choosing yes again shows the same loops.
                    thirdPartyLoopViewForms.forEach {
                        it.removeGroupForm(false)
                    }
                }
                fieldCast.run {
                    // The button's enabled state follows the choice, and notifyItemChanged redraws
                    // that one row.
                    model.isEnabled = selected
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                }
            }
        )

        // Each view form gets the index of its loop in formModel.thirdPartyLoops, so both lists
        // keep the same order.
        if (formModel.hasThirdPartyLoops) {
            formModel.thirdPartyLoops.forEachIndexed { index, form ->
                thirdPartyLoopViewForms.add(ThirdPartySampleViewForm(context, fieldsMap, adapter, index, form))
            }
        }

        // The button starts enabled only when the model already has loops. Each press appends a
        // loop whose index is the current list size; for example, with 2 loops the new one gets
        // index 2.
        fieldsMap[R.string.lb_add_another_sample] = FormField.CustomButtonField(
            dataButtonForm = DataButtonForm(
                titleRes = R.string.lb_add_another_sample,
                isButtonEnabled = formModel.hasThirdPartyLoops
            ), action = {
                formModel.thirdPartyLoops.add(addNewThirdPartyLoop(formModel.thirdPartyLoops.size))
            }
        )
    }

    fun addNewThirdPartyLoop(index: Int): ThirdPartyLoopForm {
        // The button's position is read before the new group is added, and the group is placed at
        // that position.
        val insertLocation = adapter.getGlobalPositionOf(fieldsMap.getGenericFieldHolder(R.string.lb_add_another_sample))
        val newLoop = ThirdPartyLoopForm()
        // The view form is stored here, and the caller adds the returned model to thirdPartyLoops,
        // which keeps both lists the same length.
        thirdPartyLoopViewForms.add(ThirdPartySampleViewForm(context, fieldsMap, adapter, index, newLoop).apply {
            addGroupForm(lastPosition = insertLocation)
        })
        return newLoop
    }

    /**
     * Observer to be notified when third party loops are removed
     */
    private fun addRemoveCollaboratorObservable() {
        // Any earlier subscription is disposed first, so a second onViewCreated does not leave two
        // subscribers on the stream.
        disposable?.dispose()
        // The removal stream is read from the ThirdPartySampleViewForm class, not from one
        // instance. Events are moved to the main thread because the handler updates the adapter.
        disposable = ThirdPartySampleViewForm.thirdPartyLoopFormRemoved
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val formModel = callbacks?.thirdPartyLoops ?: return@subscribe
                val loops = formModel.thirdPartyLoops
                // A repeated removal event for the same loop only logs a warning.
                if (loops.contains(it)) {
                    loops.remove(it)
                } else {
                    Log.w(ThirdPartyFragment.TAG, "This third party loop was already removed")
                }
                // Also remove from view forms
                thirdPartyLoopViewForms.find { vf -> vf.thirdPartyLoopForm == it }?.let { lv ->
                    if (thirdPartyLoopViewForms.contains(lv)) {
                        thirdPartyLoopViewForms.remove(lv)
                    } else {
                        Log.w(ThirdPartyFragment.TAG, "This third party loop view was already removed")
                    }
                }
                // Removing the last loop sets the flag to false, disables and redraws the button,
                // and sets the option group to no. If the button holder is missing, the handler
                // returns before any of this.
                if (loops.isEmpty()) {
                    val fieldCast = fieldsMap.getFieldHolder<CustomButtonHolder?>(R.string.lb_add_another_sample) ?: return@subscribe
                    formModel.hasThirdPartyLoops = false
                    fieldCast.model.isEnabled = false
                    adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldCast))

                    options?.notifySelectedID(false)
                }
            }
    }
}
