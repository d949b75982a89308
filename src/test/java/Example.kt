/*
 * Calls a vj implementation three times with one shared cause, turning the static isEnabled flag
 * off before the third call, then prints the suppressed entries and the static counters.
 */
import kotlin.g.a.vk
import kotlin.g.vj

fun main() {
    val impl: vj = vk()
    val cause = Exception("cause")
    impl.a(cause, IllegalStateException("first"))
    impl.a(cause, RuntimeException("second"))
    vk.isEnabled = false
    impl.a(cause, Exception("third"))
    cause.suppressed.forEach { println("suppressed: $it") }
    println("count=${vk.count} isDisabled=${vk.isDisabled} zeroCountMarker=${vk.zeroCountMarker}")
}
