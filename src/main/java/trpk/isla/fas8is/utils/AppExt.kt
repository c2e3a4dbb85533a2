/*
 * Logging helper plus a data-binding adapter that loads a File's asset image into an ImageView.
 */
package trpk.isla.fas8is.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import trpk.isla.fas8is.R
import trpk.isla.fas8is.models.File

fun log(msg: Any?) {
    Log.d("MEONER", msg.toString())
}

@BindingAdapter("image1")
fun loadPicture(view: ImageView, file: File?) {
    // A null file leaves the view's current image untouched.
    file?.let {
        try {
            val stream = view.context.assets.open("emblazon/" + it.image)
            view.setImageDrawable(stream.use { Drawable.createFromStream(stream, null) })
        } catch (e: Exception) {
            // Any failure opening or decoding the asset shows the placeholder instead.
            view.setImageResource(R.drawable.placeholder)
            e.printStackTrace()
        }
    }
}
