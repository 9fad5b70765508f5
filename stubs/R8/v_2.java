package R8;

import java.io.IOException;

/**
 * Stand-in for Okio's obfuscated FileSystem; hands on to okio.FileSystem. a creates a directory
 * and its parents, d tells whether a path exists, i opens a sink that writes the file (mustCreate
 * refuses an existing one), h deletes a file.
 */
public class v_2 {
    public final okio.FileSystem fileSystem;

    public v_2(okio.FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public void a(z_2 dir) {
        try {
            fileSystem.createDirectories(dir.path, false);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public boolean d(z_2 file) {
        try {
            return fileSystem.exists(file.path);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public G_2 i(z_2 file, boolean mustCreate) {
        try {
            return new G_2(fileSystem.sink(file.path, mustCreate));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void h(z_2 file) {
        try {
            fileSystem.delete(file.path, false);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
