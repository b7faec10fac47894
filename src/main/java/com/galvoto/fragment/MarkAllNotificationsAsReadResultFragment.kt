// AUTO-GENERATED FILE. DO NOT MODIFY.
@file:Suppress(
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "MemberVisibilityCanBePrivate",
  "UNCHECKED_CAST",
  "DEPRECATION",
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Holds two counts from one response; either may be null when the server sends null or omits the
 * field.
 */
public data class MarkAllNotificationsAsReadResultFragment(
  public val amountOfMarked: Int?,
  public val amountOfUnread: Int?,
): Fragment.Data
