package j0;

/** Stand-in for Compose's ShaderBrush under an obfuscated name: the shader for a packed size. */
public abstract class n_2 {
    public abstract android.graphics.Shader createShader(long size);
}
