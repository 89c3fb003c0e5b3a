/*
 * Holds small stand-alone Android helpers for views, resources, dates and text, plus failure
 * reporting. showFailureMessage chooses between a toast and a dialog. The dialog's positive button
 * calls contactSupport, which opens a mail intent and falls back to a toast when no app can handle
 * it.
 */
package com.vw.raspberry.ui.fragments.workoutLog.tools

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

/**
 * applyDimension returns a float that toInt truncates. For example, 3 dp at density 1.5 gives 4.5,
 * which becomes 4 px.
 */
fun dpToPx(dp: Int, context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
).toInt()

/**
 * Passing this as the root lets the layout's params come from this group. attachToRoot defaults to
 * false, so the caller adds the view itself.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.layoutInflater.inflate(layoutRes, this, attachToRoot)
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Boolean?.orFalse(): Boolean = this ?: false

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(context.getColorCompat(color))

// Days of the week, starting from the locale's first day.
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // DayOfWeek ordinals run from MONDAY=0 to SUNDAY=6. For a Sunday-first locale the ordinal is
    // 6, so rhs is [SUNDAY] and lhs is MONDAY through SATURDAY, and Sunday comes first.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F,
    bottomLeft: Float = 0F
) {
    // cornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left. Each value is repeated so the corners are circular.
    this.cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
}

fun TextView.removeLinksUnderline() {
    val spannable: Spannable = SpannableString(this.text)
    // For each existing URLSpan, a new span with the same URL is set over the same range. Its
    // updateDrawState turns the underline off after the default link styling.
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val span = object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            span,
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            0
        )
    }
    // The spans were added to a copy of the text, so they take effect only once the copy is set
    // back.
    this.text = spannable
}

// Missing messages or ones that point to support get a dialog offering to contact support;
// anything else is shown as a toast.
fun Activity.showFailureMessage(message: String?) {
    // The contains checks ignore case. A null or empty message short-circuits before them, which
    // lets message be treated as non-null there.
    if (message.isNullOrEmpty() || message.contains("contact support", true)
        || message.contains("support@", true)
        || message.contains("Please contact", true)) {

        // Dialogs and toasts must be shown on the UI thread, so this may be called from a
        // background thread.
        this.runOnUiThread {
            val builder: AlertDialog.Builder? = this.let {
                AlertDialog.Builder(it)
            }
            builder?.setTitle("FitCoach")
            // Only a null message falls back to the default text; an empty message leaves the
            // dialog text empty.
            builder?.setMessage(
                message ?:
                "Something went wrong.\nPlease contact support for help"
            )?.setPositiveButton("Contact support") { dialog, id ->
                contactSupport()
            }?.setNeutralButton("Cancel") { dialog, id ->
            }
            builder?.setCancelable(true)
            val dialog: AlertDialog? = builder?.create()
            dialog?.show()
        }

    } else {
        this.runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }
}

fun Activity.contactSupport() {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse("mailto:support@fitcoach.example")
    try {
        startActivity(i)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No email app found", Toast.LENGTH_LONG).show()
    }
}
