/*
 * Shows a completion screen whose title and subtitle come from a parcelled DoneFragmentData passed
 * in through newInstance. onCreate reads that data and the parent's stepper callbacks. The view
 * then hides the stepper and wires the done button and the toolbar navigation to onClick. Each
 * click may dismiss the navigation fragment and then emits true on a subject shared by every
 * instance.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.fragments.databinding.FragmentDoneBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.models.done.DoneFragmentData
import io.reactivex.rxjava3.subjects.PublishSubject

class DoneFragment : SuperFragment() {

    // UI
    private var binding : FragmentDoneBinding? = null

    // Variables
    private var fragmentData : DoneFragmentData? = null
    private var stepperCallbacks : StepperCallbacks?= null

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    //region overriden functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was not built through newInstance, and then the title, subtitle
        // and dismiss behavior stay unset.
        fragmentData = arguments?.getParcelable(KEY_DATA)
        // Safe cast: a parent that does not implement StepperCallbacks leaves this null, and the
        // stepper is simply not hidden.
        stepperCallbacks = parentFragment as? StepperCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDoneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepperCallbacks?.hideStepper()

        binding?.let { safeBinding ->
            safeBinding.doneButton.setOnClickListener(this)

            // Without data the toolbar listener is not set either
            val data = fragmentData ?: return
            safeBinding.doneTitleTextView.text = data.titleResId.idToString(context)
            safeBinding.doneSubtitleTextView.text = data.subtitleResId.idToString(context)
        }

        navigationCallbacks?.toolbar?.let { safeToolbar ->
            safeToolbar.setNavigationOnClickListener(this)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Serves both the done button and the toolbar navigation icon, so either one emits the event.
     * Dismissal happens only when the data asks for it.
     */
    override fun onClick(v: View?) {

        fragmentData?.run {
            if (isToDismissPopup) {
                navigationCallbacks?.dismissNavFragment()
            }
        }

        onDoneButtonPressed.onNext(true)
    }

    //endregion

    companion object {

        //region statics
        private const val TAG = "PUB_DONE_FRAGMENT"
        private const val NAME = "DoneScreen"
        private const val KEY_DATA = "DATA_KEY"

        /**
         * Lives in the companion object, so one subject serves all DoneFragment instances. A
         * PublishSubject delivers only the clicks that happen after a subscriber attaches.
         */
        val onDoneButtonPressed = PublishSubject.create<Boolean>()

        fun newInstance(data: DoneFragmentData): DoneFragment {
            val doneFragment = DoneFragment()
            val args = Bundle()
            args.putParcelable(KEY_DATA, data)
            doneFragment.arguments = args
            return doneFragment
        }
        //endregion
    }
}
