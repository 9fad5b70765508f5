package app.image

/**
 * Stand-in for Coil's image loader under the app.image name the view models, the home activity and
 * the list items take; the component hands them one (provider 73). No member of it is called here.
 */
interface ImageLoader
