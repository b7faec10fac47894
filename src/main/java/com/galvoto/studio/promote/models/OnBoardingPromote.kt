/*
 * Holds integer title and subtitle values plus an optional image for onboarding.
 */
package com.galvoto.studio.promote.models

class OnBoardingPromote(
        val title: Int,
        val subtitle: Int,
        val image: Int? = null
)
