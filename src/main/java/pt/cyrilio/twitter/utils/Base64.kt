/*
 * Encodes strings or byte arrays as padded Base64, turning each three-byte group into four
 * characters from a 64-entry table.
 */
package pt.cyrilio.twitter.utils

import java.io.ByteArrayOutputStream

fun String.encodeBase64ToString(): String = String(this.toByteArray().encodeBase64())

fun ByteArray.encodeBase64(): ByteArray {
    val MAPPING_TABLE = ('A'..'Z') + ('a'..'z') + ('0'..'9') + '+' + '/'
    var index = 0
    var missing = 0
    val outputStream = ByteArrayOutputStream()

    // Packs up to three bytes into 24 bits and emits one character per 6 bits
    while (index < this.size) {
        var data = (0xff and this[index++].toInt()) shl 16 and 0xffffff

        if (index < this.size) {
            data = data or ((0xff and this[index++].toInt()) shl 8)
        } else {
            // Only the final group can lack bytes, because the loop ends once the input runs out.
            ++missing
        }

        if (index < this.size) {
            data = data or (0xff and this[index++].toInt())
        } else {
            ++missing
        }

        var i = 0
        while (i < 4 - missing) {
            // Takes the top six of the 24 bits as a table index from 0 to 63, and the shift below
            // brings the next six bits up.
            val mappingTableIndex = (0xfc0000 and data).shr(18)
            outputStream.write(MAPPING_TABLE[mappingTableIndex].toInt())
            data = data shl 6
            i++
        }
    }

    var i = 0
    while (i < missing) {
        // For example, two input bytes give three characters plus one '='.
        outputStream.write('='.toInt())
        i++
    }
    return outputStream.toByteArray()
}
