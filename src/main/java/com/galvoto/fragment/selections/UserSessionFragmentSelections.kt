/*
 * Describes, as Apollo compiled selections, one user session: its id plus an access record holding
 * a date, a device and a location. No fragments or __typename fields are used, so every field,
 * including the nested objects, is spelled out inline and nullable. The lists form a chain, device
 * and location inside access inside __root, and each must be declared above the list that reads it
 * because object properties initialize in declaration order.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Access
import com.galvoto.type.Date
import com.galvoto.type.Device
import com.galvoto.type.GraphQLString
import com.galvoto.type.Location

public object UserSessionFragmentSelections {
  /**
   * All seven device fields are plain nullable strings, so versions arrive as text, not numbers.
   */
  private val __device = listOf(
    CompiledField.Builder(
      name = "app",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "browser",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "platformVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * The location holds the country both as a name and as countryIso, plus the ip, all as nullable
   * strings.
   */
  private val __location = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryIso",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ip",
      type = GraphQLString.type
    ).build(),
  )

  private val __access = listOf(
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "device",
      type = Device.type
    ).selections(
      selections = __device
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).selections(
      selections = __location
    ).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "access",
      type = Access.type
    ).selections(
      selections = __access
    ).build(),
  )
}
