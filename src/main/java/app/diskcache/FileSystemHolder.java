/*
 * Keeps one U_2 value, given at construction, in a final field.
 */
package app.diskcache;

import Q.U_2;

public final class FileSystemHolder {

    public final U_2 fileSystem;

    public FileSystemHolder(U_2 fileSystem) {
        this.fileSystem = fileSystem;
    }
}
