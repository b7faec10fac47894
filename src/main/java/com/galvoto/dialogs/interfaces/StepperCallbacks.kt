package com.galvoto.dialogs.interfaces

/*
 * Interface used to communicate show, hide, and other
 * actions for the stepper
 */
interface StepperCallbacks {
    fun showStepper(): Unit
    fun setNumberOfSteps(numberOfSteps: Int): Unit
    /**
     * A mutable property, so callers can both read and move the stepper's position.
     */
    var currentStep: Int
    fun hideStepper(): Unit
}
