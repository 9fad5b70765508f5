package app.markdown;

import app.events.EventHandler;

/**
 * Missing parser extension of MarkdownPlugin variant 0. Plain stand-in: the markdown engine it
 * would extend is not rebuilt, so it registers nothing on the builder.
 */
public final class ListItemParser implements EventHandler {
    @Override
    public void handle(I2.n_2 builder) {
    }
}
