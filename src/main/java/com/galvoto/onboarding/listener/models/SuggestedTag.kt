/*
 * Holds one suggested tag name with a mutable selection flag.
 */
package com.galvoto.onboarding.listener.models

class SuggestedTag(val name: String, var isSelected: Boolean = false)
