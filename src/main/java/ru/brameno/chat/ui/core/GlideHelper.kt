/*
 * Loads server images into ImageViews with Glide, building each URL by prefixing
 * ApiService.BASE_URL to the given path. The placeholder may be given as a Drawable or as a
 * resource id. Two binding adapters use these loaders for profile and message images.
 */
package ru.brameno.chat.ui.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import ru.brameno.chat.R
import ru.brameno.chat.remote.service.ApiService

object GlideHelper {

    /**
     * The placeholder defaults to the view's current drawable and is also shown on error. Every
     * ".." is removed from the path, and a null path is written as the text "null".
     */
    fun loadImage(context: Context, path: String?, iv: ImageView, placeholder: Drawable? = iv.drawable) {
        Glide.with(context)
            .load("${ApiService.BASE_URL}${path?.replace("..", "")}")
            .placeholder(placeholder)
            .error(placeholder)
            .into(iv)
    }

    fun loadImage(context: Context, path: String?, iv: ImageView, placeholder: Int) {
        // Resolves the resource id to a Drawable and delegates to the Drawable overload.
        return loadImage(context, path, iv, context.resources.getDrawable(placeholder))
    }

    @JvmStatic
    @BindingAdapter("profileImage")
    fun ImageView.loadImage(image: String?) {
        loadImage(context, image, this, R.drawable.ic_account_circle)
    }

    @JvmStatic
    @BindingAdapter("messageImage")
    fun ImageView.loadMessageImage(message: String?) {
        // A null or blank message leaves the view and its current image untouched; the profile
        // adapter has no such check.
        if (message == null || message.isBlank()) return
        loadImage(context, message, this, R.drawable.placeholder)
    }

}
