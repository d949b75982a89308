/*
 * Tests a vj implementation through the cause's suppressed list and the static count, isDisabled
 * and zeroCountMarker values. The first test reads that static state without setting it. The
 * second test turns isEnabled off and then restores the saved values.
 */
package kotlin.g.a

import kotlin.g.vj
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class vkTest {

    @Test
    fun attaches() {
        val impl: vj = vk()
        val cause = Exception("cause")
        val e1 = IllegalStateException("one")
        val e2 = RuntimeException("two")
        impl.a(cause, e1)
        impl.a(cause, e2)
        assertEquals(listOf<Throwable>(e1, e2), cause.suppressed.toList())
        assertEquals(0, vk.count)
        assertFalse(vk.isDisabled)
        assertEquals(37, vk.zeroCountMarker)
    }

    @Test
    fun countsWhileSwitchedOff() {
        val impl: vj = vk()
        // Saves the shared static values so the finally block can restore them even when an
        // assertion fails.
        val enabled = vk.isEnabled
        val count = vk.count
        vk.isEnabled = false
        try {
            val cause = Exception("cause")
            impl.a(cause, Exception("one"))
            impl.a(cause, Exception("two"))
            assertEquals(2, cause.suppressed.size)
            assertEquals(count + 2, vk.count)
            assertTrue(vk.isDisabled)
            assertEquals(0, vk.zeroCountMarker)
        } finally {
            vk.isEnabled = enabled
            vk.count = count
        }
    }
}
