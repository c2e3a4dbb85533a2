/*
 * Empty subclass of the AndroidX FileProvider, inheriting its behavior unchanged.
 */
package trpk.isla.fas8is.utils

class FileProvider : androidx.core.content.FileProvider() {
}
