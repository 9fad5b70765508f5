package app.consent3

import java.io.File
import java.io.FileOutputStream

/**
 * Writes an array of Byte data received to the file provided.
 *
 * @param file The file to store the supplied byte array.
 * @param bytes The byte array to be written.
 *
 * @return The file holding the written data.
 */
internal suspend fun writeBytesToFile(file: File, bytes: ByteArray): File {
    // Any existing file content is replaced. use closes the stream even if write throws.
    FileOutputStream(file).use { fos ->
        fos.write(bytes)
    }
    return file
}
