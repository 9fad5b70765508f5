package app.image

/**
 * Stand-in for the image loader the view models, the home activity and the list items take; the
 * component builds one (provider 73). No member of it is called here.
 */
class ImageLoader
