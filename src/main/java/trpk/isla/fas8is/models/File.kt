/*
 * Holds one mod entry's picture, title, description and archive name.
 */
package trpk.isla.fas8is.models

data class File(val image: String, val title: String, val description: String, val fileName: String)
