// Stand-in for the image loader's obfuscated disk cache; hands on to its copy, app.diskcache.CacheFactory.
package e3

typealias h_2 = app.diskcache.CacheFactory
