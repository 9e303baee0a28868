package com.torlemex.dispatching.util

import java.security.MessageDigest

/**
 * Transforms passwords before they are sent.
 *
 * - convertMD5: lowercase hex MD5 digest of the UTF-8 bytes (one-way).
 * - convert: reversible; every char is XOR'd with 't' (0x74), so applying convert again restores the
 *   typed text. Digits map to letters, e.g. "123456" -> "EFG@AB".
 */
object PayPasswordUtils {

    fun convertMD5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder()
        for (b in digest) {
            builder.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builder.toString()
    }

    fun convert(str: String): String {
        val chars = str.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor 't'.code).toChar()
        }
        return String(chars)
    }
}
