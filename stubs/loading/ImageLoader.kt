// Stand-in for the image library's ImageLoader under its readable name: the same type as the
// obfuscated A4.b_2 that ProfileComposables hands to ScoreCard.
package loading

typealias ImageLoader = A4.b_2
