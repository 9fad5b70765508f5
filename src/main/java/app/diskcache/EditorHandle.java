/*
 * Wraps an Editor so closing the handle closes it; the Editor's done flag turns repeated closes
 * into no-ops.
 */
package app.diskcache;

public final class EditorHandle implements AutoCloseable {

    public final Editor editor;

    public EditorHandle(Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
