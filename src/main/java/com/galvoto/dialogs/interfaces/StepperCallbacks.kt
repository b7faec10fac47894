package com.galvoto.dialogs.interfaces

/*
 * Interface used to communicate show, hide, and other
 * actions for the stepper
 */
interface StepperCallbacks {
    fun showStepper(): Unit
    fun setNumberOfSteps(numberOfSteps: Int): Unit
    /**
     * Moves the stepper's position; getCurrentStep reads it.
     */
    fun setCurrentStep(step: Int)
    fun getCurrentStep(): Int
    fun hideStepper(): Unit
}
