package A0;

/**
 * Stand-in for Compose's obfuscated layout-node draw scope. Plain stand-in: nothing is rendered.
 * a() draws the content (nothing), a is the canvas scope whose c makes a paint and whose a.c is the
 * canvas, whose n draws a rectangle (nothing).
 */
public class N_2 {
    public CanvasScope a = new CanvasScope();

    public void a() {
    }

    public static class CanvasScope {
        public DrawParams a = new DrawParams();

        public Object c(Object brush, Object style, float alpha, Object colorFilter, int blendMode, int filterQuality) {
            return new Object[] {brush, style, alpha, colorFilter, blendMode, filterQuality};
        }
    }

    public static class DrawParams {
        public Canvas c = new Canvas();
    }

    public static class Canvas {
        public void n(float left, float top, float right, float bottom, Object paint) {
        }
    }
}
