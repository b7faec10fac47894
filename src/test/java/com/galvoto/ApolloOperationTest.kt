/*
 * Checks two generated operations against Apollo's own serialization. variablesOf writes an
 * operation's request into a map and returns only its variables, which the tests then compare. The
 * other checks parse JSON responses through the operation itself. The skip-step tests cover an
 * Optional that is present, present with null, or absent, and responses with a known, unknown or
 * null result.
 */
package com.galvoto

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.parseJsonResponse
import com.galvoto.type.ExposedSellerOnboardingStep
import com.galvoto.type.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Writes operations' variables and reads responses through each operation's own adapters.
 */
class ApolloOperationTest {

    @Suppress("UNCHECKED_CAST")
    private fun variablesOf(operation: com.apollographql.apollo3.api.Operation<*>): Map<String, Any?> {
        val writer = MapJsonWriter()
        operation.composeJsonRequest(writer, CustomScalarAdapters.Empty)
        // MapJsonWriter builds nested maps, so the root is the request object holding
        // operationName, query and variables. The two asserts tie the request to this operation's
        // name and document.
        val json = writer.root() as Map<String, Any?>
        assertEquals(operation.name(), json["operationName"])
        assertEquals(operation.document(), json["query"])
        return json["variables"] as Map<String, Any?>
    }

    @Test
    fun skipStepWritesPresentStepAndLeavesOutAbsentOne() {
        val present = variablesOf(SkipStepInSellerOnBoardingMutation(Optional.present(ExposedSellerOnboardingStep.BILLING_OVERVIEW)))
        assertEquals(mapOf("step" to "BILLING_OVERVIEW"), present)

        // A present null still writes the step key with a null value, unlike the absent case
        // below, which leaves the key out.
        val explicitNull = variablesOf(SkipStepInSellerOnBoardingMutation(Optional.present(null)))
        assertTrue(explicitNull.containsKey("step") && explicitNull["step"] == null)

        val absent = SkipStepInSellerOnBoardingMutation()
        assertEquals(emptyMap<String, Any?>(), variablesOf(absent))
        // The same request serialized to a string shows the empty variables object and the
        // operation name.
        val request = buildJsonString { absent.composeJsonRequest(this, CustomScalarAdapters.Empty) }
        assertTrue(request.contains("\"variables\":{}") && request.contains("\"operationName\":\"SkipStepInSellerOnBoarding\""))
    }

    @Test
    fun skipStepReadsTheFragmentThroughItsAdapter() {
        val operation = SkipStepInSellerOnBoardingMutation(Optional.present(ExposedSellerOnboardingStep.BILLING_OVERVIEW))
        val response = operation.parseJsonResponse(
            """{"data":{"skipStepInSellerOnboarding":{"__typename":"ExposedSellerOnboarding","finished":true,"currentStep":"PROFILE_SOCIAL_DETAILS_OVERVIEW"}}}"""
        )
        val fragment = response.dataAssertNoErrors.skipStepInSellerOnboarding!!.exposedSellerOnBoardingFragment
        assertEquals(ExposedSellerOnboardingStep.PROFILE_SOCIAL_DETAILS_OVERVIEW, fragment.currentStep)
        assertTrue(fragment.finished)
        assertEquals("ExposedSellerOnboarding", response.dataAssertNoErrors.skipStepInSellerOnboarding!!.__typename)

        val unknown = operation.parseJsonResponse(
            """{"data":{"skipStepInSellerOnboarding":{"__typename":"ExposedSellerOnboarding","currentStep":"SOME_LATER_STEP","finished":false}}}"""
        ).dataAssertNoErrors.skipStepInSellerOnboarding!!.exposedSellerOnBoardingFragment
        // A step name the generated enum does not list parses to UNKNOWN__ instead of failing.
        assertEquals(ExposedSellerOnboardingStep.UNKNOWN__, unknown.currentStep)
        assertFalse(unknown.finished)

        // dataAssertNoErrors throws if the response carries errors, and a null result field reads
        // back as null.
        val missing = operation.parseJsonResponse("""{"data":{"skipStepInSellerOnboarding":null}}""")
        assertNull(missing.dataAssertNoErrors.skipStepInSellerOnboarding)
    }

    @Test
    fun collaborationsByTypeWritesEnumIntsAndFilterMap() {
        val variables = variablesOf(
            GetCollaborationsByTypeQuery(page = 2, size = 12, type = ItemType.ALBUM, filters = Optional.present(mapOf("status" to "ACTIVE")))
        )
        // page and size are written as Ints, the ItemType as its name and the filters map exactly
        // as it was given.
        assertEquals(2, variables["page"])
        assertEquals(12, variables["size"])
        assertEquals("ALBUM", variables["type"])
        assertEquals(mapOf("status" to "ACTIVE"), variables["filters"])
    }
}
