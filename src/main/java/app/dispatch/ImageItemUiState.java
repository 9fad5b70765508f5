package app.dispatch;

/** The state of an image item (app.widgets.PlaceholderBuilder.ImageItem); its callers read no member of it. */
public final class ImageItemUiState {
}
