/*
 * Converts the JSON payload of the async-function state subscription to and from its Kotlin model.
 * Data reads the subscribeAsyncFn field through a buffered, nullable wrapper around
 * SubscribeAsyncFn. SubscribeAsyncFn takes __typename, rewinds the same object and lets the
 * async-function state fragment adapter read the rest. Writing mirrors this: __typename goes
 * first, and the fragment then adds its fields into the object the wrapper opened.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.AsyncFnStateSubscription
import com.galvoto.fragment.AsyncFnStateFragmentImpl_ResponseAdapter

public object AsyncFnStateSubscription_ResponseAdapter {
  public object Data : Adapter<AsyncFnStateSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("subscribeAsyncFn")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AsyncFnStateSubscription.Data {
      var _subscribeAsyncFn: AsyncFnStateSubscription.SubscribeAsyncFn? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so SubscribeAsyncFn can rewind it, and nullable()
          // turns a JSON null into a null subscribeAsyncFn.
          0 -> _subscribeAsyncFn = SubscribeAsyncFn.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AsyncFnStateSubscription.Data(
        subscribeAsyncFn = _subscribeAsyncFn
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AsyncFnStateSubscription.Data,
    ) {
      writer.name("subscribeAsyncFn")
      SubscribeAsyncFn.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscribeAsyncFn)
    }
  }

  public object SubscribeAsyncFn : Adapter<AsyncFnStateSubscription.SubscribeAsyncFn> {
    /**
     * Only __typename is matched here; the state fields are read by the fragment adapter once the
     * object has been rewound.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AsyncFnStateSubscription.SubscribeAsyncFn {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment reads from the start of the buffered object, so it sees __typename and every
      // other field again.
      val asyncFnStateFragment0 =
          AsyncFnStateFragmentImpl_ResponseAdapter.AsyncFnStateFragment.fromJson(reader,
          customScalarAdapters)
      // A payload without __typename makes the !! throw, and the whole parse fails.
      return AsyncFnStateSubscription.SubscribeAsyncFn(
        __typename = __typename!!,
        asyncFnStateFragment = asyncFnStateFragment0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AsyncFnStateSubscription.SubscribeAsyncFn,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes into the object already opened by obj, directly after __typename.
      AsyncFnStateFragmentImpl_ResponseAdapter.AsyncFnStateFragment.toJson(writer,
          customScalarAdapters, value.asyncFnStateFragment)
    }
  }
}
