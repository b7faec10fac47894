/*
 * Holds the parsed social-links fragment: an optional profile whose optional list of links may
 * also contain null entries.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "LocalVariableName",
    "UNUSED_ANONYMOUS_PARAMETER", "INVISIBLE_MEMBER", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantCallsOfConversionMethods")
data class SocialLinksFragment(
  val profile: Profile?
) : Fragment.Data {
  data class Profile(
    val socialLinks: List<SocialLink?>?
  )

  /**
   * Pairs an entry's __typename with the SocialLinkFragment fields read from the same JSON object.
   */
  data class SocialLink(
    val __typename: String,
    val socialLinkFragment: com.galvoto.fragment.SocialLinkFragment
  )
}
