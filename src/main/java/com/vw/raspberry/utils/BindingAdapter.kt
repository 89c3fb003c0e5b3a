/*
 * Data-binding adapters that let layouts set image loading, drawables, start margins, a date label
 * and HTML activity text on views through custom attributes. Image attributes hand a URL to Glide,
 * which loads it into the ImageView. Margin and date adapters change layout params or visibility
 * directly. setColorText picks a string resource by an integer type, fills it with author,
 * discussion, forum or post title, and renders the result as HTML. strongText escapes each value
 * before wrapping it in bold tags, so the text inside a value cannot add markup.
 */
package com.vw.raspberry.utils

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.vw.raspberry.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads a circle-cropped image and asks Glide to prefer full-colour ARGB_8888 decoding, which
 * keeps an alpha channel.
 */
@BindingAdapter("android:imageUriCycle")
fun setImageCycle(view: ImageView, imageUrl: String?) {
    Glide.with(view.context)
        .load(imageUrl)
        .apply(RequestOptions().circleCrop().format(DecodeFormat.PREFER_ARGB_8888))
        .into(view)
}

@BindingAdapter("android:srcImage")
fun setImageSrc(view: ImageView, pictureLink: String?) {
    Glide.with(view.context).load(pictureLink).into(view)
}

// A Boolean value means there is no picture to load
@BindingAdapter("android:srcImageBooleanOrString")
fun srcImageBooleanOrString(view: ImageView, pictureLink: Any?) {
    // Any non-Boolean value is turned into its string form before Glide loads it.
    Glide.with(view.context).load(if (pictureLink is Boolean) null else pictureLink.toString()).into(view)
}

@BindingAdapter("android:imageResource")
fun setImageResource(view: ImageView, imageResource: Int) {
    // The drawable is resolved with the view's own context, so that context's theme applies to
    // themed drawables.
    view.setImageDrawable(ContextCompat.getDrawable(view.context, imageResource))
}

@BindingAdapter("android:startMargin")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    // The cast needs a parent that gives MarginLayoutParams; any other kind throws
    // ClassCastException.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // The float is truncated toward zero: 12.7 becomes 12 pixels.
    params.marginStart = dimen.toInt()
    // Assigning the params back makes the view request a new layout, so the margin takes effect.
    view.layoutParams = params
}

@BindingAdapter("android:currentDate")
fun setCurrentDate(view: TextView, isWorkoutCompleted: Int?) {
    // Only the value 0 shows today's date. Null or any other number hides the view and sets a
    // single space.
    view.text = if (isWorkoutCompleted == 0) {
        view.visibility = View.VISIBLE
        // Locale.US keeps the month abbreviation in English whatever the device locale is.
        val format = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        format.format(Date()).toString()
    } else {
        view.visibility = View.GONE
        " "
    }
}

@BindingAdapter(
    "android:colorText",
    "android:type",
    "android:author",
    "android:discussion",
    "android:forum",
    "android:postTitle"
)
fun setColorText(
    view: TextView,
    text: String,
    type: Int,
    author: String,
    discussion: String?,
    forum: String?,
    postTitle: String?
) {
    // The "Reply To: " prefix is removed case-sensitively. For types outside 1 to 7, this stripped
    // text is what gets shown, and it is not escaped.
    var textInfo = text.replace("Reply To: ", "", false)
    var discussionText = discussion ?: ""
    discussionText = discussionText.replace("Reply To: ", "", false)
    // Each type overwrites textInfo with a string resource filled with bold, escaped values.
    // Missing discussion, forum or title values become empty strings.
    when (type) {
        1 -> {
            textInfo = strongText(author).let { strong ->
                String.format(
                    view.context.getString(R.string.new_avatar),
                    strong
                )
            }
        }
        2 -> {
            textInfo = strongText(author).let { strong ->
                String.format(
                    view.context.getString(R.string.posted_an_update_home_screen),
                    strong
                )
            }
        }
        3 -> {
            // The resource is filled with three values in this order: author, discussion, forum.
            textInfo = String.format(
                view.context.getString(R.string.replied_to_the_discussion),
                strongText(author),
                strongText(discussionText),
                strongText(forum ?: "")
            )
        }
        4 -> {
            textInfo = String.format(
                view.context.getString(R.string.started_the_discussion),
                strongText(author),
                strongText(discussionText),
                strongText(forum ?: "")
            )
        }
        5 -> {
            textInfo = String.format(
                view.context.getString(R.string.posted_new_post),
                strongText(author),
                strongText(
                    postTitle ?: ""
                )
            )
        }

        6 -> textInfo =
            String.format(
                view.context.getString(R.string.posted_new_video),
                strongText(author),
                strongText(postTitle ?: "")
            )



        // Type 7 shows only the bold post title, with no surrounding sentence.
        7 -> textInfo = strongText(postTitle ?: "")

    }
    // Html.fromHtml turns the b tags into bold spans. Escaped entities come back as plain
    // characters.
    view.text = Html.fromHtml(textInfo)
}

/**
 * Does not escape its input. In this file, only strongText calls it, and it passes already-escaped
 * text.
 */
fun strong(text: String): String = "<b>$text</b>"

/**
 * For example, "A&B" becomes "<b>A&amp;B</b>".
 */
private fun strongText(text: String): String = strong(TextUtils.htmlEncode(text))
