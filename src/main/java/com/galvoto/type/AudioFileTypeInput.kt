/*
 * Carries an audio file's properties as a GraphQL input object for Apollo operations. Every
 * property defaults to Optional.Absent, so a caller sets only the fields it means to send.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the request, while Optional.Present(null) sends an
 * explicit null. Data-class equality treats these two as different values.
 */
data class AudioFileTypeInput(
  val access: Optional<FileAccess?> = Optional.Absent,
  val assetId: Optional<String?> = Optional.Absent,
  val audioType: Optional<AudioType?> = Optional.Absent,
  val bitRate: Optional<kotlin.Long?> = Optional.Absent,
  val bucket: Optional<String?> = Optional.Absent,
  val channels: Optional<kotlin.Long?> = Optional.Absent,
  val contentType: Optional<String?> = Optional.Absent,
  val duration: Optional<kotlin.Long?> = Optional.Absent,
  val encode: Optional<String?> = Optional.Absent,
  val extension: Optional<String?> = Optional.Absent,
  val md5: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val path: Optional<String?> = Optional.Absent,
  val precision: Optional<kotlin.Long?> = Optional.Absent,
  val sampleRate: Optional<kotlin.Long?> = Optional.Absent,
  val size: Optional<kotlin.Long?> = Optional.Absent,
  val storageType: Optional<FileStorageType?> = Optional.Absent,
  val type: Optional<FileType?> = Optional.Absent,
  val uri: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
)
