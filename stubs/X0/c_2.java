package X0;

/** Stand-in for Compose's obfuscated Density: b the density (pixels per dp), Z the font scale. */
public interface c_2 {
    float b();

    float Z();
}
