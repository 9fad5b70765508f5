// Stand-in for the byte buffer a data source is read into (UiComposables.withClosable).
package buffer

import java.io.ByteArrayOutputStream

class DataBuffer {
    val bytes = ByteArrayOutputStream()
}
