package app.consent3

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses a String with GZIP and then writes it to a file in the directory provided.
 * The file is written on the IO dispatcher.
 *
 * @param cacheDir The directory to hold the compressed file; created if it does not exist.
 * @param filename The String chosen for the compressed file; ".gz" is appended if missing.
 * @param content The data String that needs to be compressed and written to the file.
 *
 * @return The file holding the compressed data.
 */
private suspend fun compressedFileWriter(cacheDir: File, filename: String, content: String): File {
    if (!cacheDir.exists()) cacheDir.mkdirs() // Create directory if not exists
    // "log" becomes "log.gz"; "log.gz" stays unchanged.
    val compressedFileName = if (filename.endsWith(".gz")) filename else "$filename.gz"
    val compressedFile = File(cacheDir, compressedFileName)
    val byteStream = ByteArrayOutputStream()
    // Kotlin's toByteArray encodes as UTF-8.
    val contentInBytes = content.toByteArray()
    // Closing the GZIP stream writes its trailer, so byteStream is complete only after use
    // returns.
    GZIPOutputStream(byteStream).use { it.write(contentInBytes) }

    // Write to file in IO dispatcher
    return withContext(Dispatchers.IO) {
        // Compression runs on the caller's dispatcher; only the file write moves to IO.
        writeBytesToFile(compressedFile, byteStream.toByteArray())
    }
}
