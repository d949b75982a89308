/*
 * Attaches one throwable to another as suppressed, and keeps a counter and a flag in the companion
 * that every instance shares. The companion's init resets count, turns isEnabled on, and fills a
 * two-slot string table by slicing a packed string into chunks and XOR-decoding each one.
 */
package kotlin.g.a

import kotlin.g.vj

open class vk : vj() {

    /**
     * Adds exception to cause's suppressed list, then bumps the shared count only while isEnabled
     * is false.
     */
    override fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
        if (!isEnabled) {
            count++
        }
    }

    companion object {
        @JvmStatic
        var count = 0

        @JvmStatic
        var isEnabled = false

        private val strings: Array<String?>

        init {
            val decoded = arrayOfNulls<String>(2)
            var index = 0
            val encoded = ""
            val length = encoded.length
            var chunkLength = '\u0005'.code
            var pos = -1
            // Runs once, on the companion's first use, so later readers see count 0 and isEnabled
            // true.
            count = 0
            isEnabled = true
            // Splits the packed table into chunks; each chunk after the first is preceded by its length character
            while (length > 0) {
                pos++
                val value = decode(101, prepare(encoded.substring(pos, pos + chunkLength)))
                decoded[index++] = value
                pos += chunkLength
                if (pos >= length) {
                    break
                }
                // The character just past a chunk gives the next chunk's length; pos now sits on
                // it, and the next pos++ skips it.
                chunkLength = encoded[pos].code
            }
            strings = decoded
        }

        @JvmStatic
        val zeroCountMarker get() = if (count == 0) 37 else 0

        @JvmStatic
        val isDisabled get() = !isEnabled

        private fun prepare(s: String): CharArray {
            val chars = s.toCharArray()
            // Single-character chunks get an extra XOR with 0x48; an empty chunk would throw here.
            if (chars.size < 2) {
                chars[0] = (chars[0].code xor 0x48).toChar()
            }
            return chars
        }

        // XORs each character with the seed mixed with a seven-step key
        private fun decode(seed: Int, chars: CharArray): String {
            for (i in chars.indices) {
                val key = when (i % 7) {
                    0 -> 70
                    1 -> 112
                    2 -> 101
                    3 -> 8
                    4 -> 50
                    5 -> 43
                    else -> 72
                }
                // For seed 101 at position 0, the mask is 101 xor 70 = 35.
                chars[i] = (chars[i].code xor (seed xor key)).toChar()
            }
            return String(chars).intern()
        }
    }
}
