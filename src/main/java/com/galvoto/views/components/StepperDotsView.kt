/*
 * Draws a row of dot views, one per step, and marks progress through them: the current step's dot
 * is selected and the dots before it are enabled. Size, margin and count come from XML attributes
 * at construction. drawSteps rebuilds all dots whenever the count changes, and setCurrentStep
 * finds the dots again by their tags to restyle them.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.galvoto.views.R

class StepperDotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var marginBetweenSteps = 5
    private var numberOfSteps = 3
    private var dotSize = 16


    private var currentStep: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepperDotsView, 0, 0)
        // getDimension returns pixels, so the fallback of 5 means 5 px. Each dot gets this margin
        // on every side, so neighbouring dots sit 10 px apart by default.
        marginBetweenSteps = typedArray.getDimension(
            R.styleable.StepperDotsView_dotsMarginBetweenStep,
            marginBetweenSteps.toFloat()
        ).toInt()
        numberOfSteps =
            typedArray.getInt(R.styleable.StepperDotsView_dotsNumberOfSteps, numberOfSteps)

        dotSize = typedArray.getDimension(R.styleable.StepperDotsView_dotsSize, 16f).toInt()

        typedArray.recycle()
        drawSteps()
    }

    fun setNumberOfSteps(numberOfSteps: Int) {
        this.numberOfSteps = numberOfSteps
        drawSteps()
    }

    fun setCurrentStep(step: Int) {

        // An out-of-range step, such as 3 when there are three steps, is ignored and leaves the
        // current step unchanged.
        val newStep = step.takeIf { it in 0 until this.numberOfSteps }
            ?: return

        (0 until numberOfSteps).forEach { stepIndex ->
            findViewWithTag<View>("name$stepIndex")?.run {
                // With three steps and newStep 1, dot 0 is enabled only, dot 1 is selected only,
                // and dot 2 is neither.
                isSelected = stepIndex == newStep
                isEnabled = stepIndex < newStep
            }
        }

        currentStep = newStep
    }

    fun getCurrentStep() = currentStep

    private fun drawSteps() {
        // Clearing first keeps the number of dots equal to numberOfSteps on every redraw.
        this.removeAllViews()
        (0 until numberOfSteps).forEach { index ->
            this.addView(newStepView(index))
        }
    }

    private fun newStepView(index: Int): View {
        return View(context).apply {
            // setCurrentStep relies on this exact tag format to find the dot again.
            tag = "name$index"
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                width = dotSize
                height = dotSize
                setMargins(
                    marginBetweenSteps,
                    marginBetweenSteps,
                    marginBetweenSteps,
                    marginBetweenSteps
                )
            }
            setBackgroundResource(R.drawable.ic_stepper_dot)
            // Selection and enabled state are restored from currentStep here, as in
            // setCurrentStep.
            isSelected = index == currentStep
            isEnabled = index < currentStep
        }
    }
}
