package R8;

/** Stand-in for Okio's obfuscated Path; hands on to okio.Path. e resolves a child, c gives the parent (null at a root), f the file, b the name. */
public final class z_2 {
    public final okio.Path path;

    public z_2(okio.Path path) {
        this.path = path;
    }

    public z_2 e(String child) {
        return new z_2(path.resolve(child));
    }

    public z_2 c() {
        okio.Path parent = path.parent();
        return parent == null ? null : new z_2(parent);
    }

    public String b() {
        return path.name();
    }

    public java.io.File f() {
        return path.toFile();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
