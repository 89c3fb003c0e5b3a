/*
 * Turns @mentions into HTML links and maps taps on them back to user ids. parseTags wraps each
 * mention in an anchor, and every anchor has the same href. onTouchEvent finds the URLSpan under a
 * lifted finger and uses that span's index among all URLSpans in the buffer as an index into
 * mentions. It then passes the id at that index to the listener. So mentions must list the ids in
 * the same order as the links, and no other links may come before them.
 */
package com.vw.raspberry.utils

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class MentionLinkMovementMethod(
    var mentions: ArrayList<Int>?,
    var listener: OnUserClickListener
) :
    LinkMovementMethod() {

    companion object {

        fun parseTags(mainContent: String?): String {
            val content = mainContent.orEmpty()
                .replace("\n", " ")
                .replace(
                    "\r", " "
                )

            // Matches @ and one or more characters that are neither whitespace nor '<', then one
            // whitespace character.
            val SOCIAL_PATTERN = "@([^\\s<]+)\\s"
            val MENTION_MATCHER = "https://community.example/members/"

            return content.replace(SOCIAL_PATTERN.toRegex(),
                "<a href='$MENTION_MATCHER'>$0</a>"
            )
        }
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_UP && widget != null && buffer != null) {
            var x = event.x
            var y = event.y
            // Converts view coordinates into layout coordinates by removing the padding and adding
            // the scroll offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)



            val link: Array<URLSpan> = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {

                // the tapped link's position among all links is the index into mentions
                if (link[0].url != null) {
                    val allLinks = (buffer as Spanned).getSpans(0, buffer.length,
                        URLSpan::class.java)

                    val position = allLinks.indexOf(link[0])


                    // If the tapped link's index is past the end of mentions, for example the
                    // third link with two ids, no listener call is made.
                    if (mentions?.size ?: 0 > position) {
                        mentions?.get(position)?.let {
                            listener.userSelected(it)
                        }
                    }
                    // Returning without calling super stops the span's own click, which would
                    // otherwise open the shared URL.
                    return false
                }
            }
        }
        // Other events, and taps that are not on a link, get the default link handling and
        // scrolling.
        return super.onTouchEvent(widget, buffer, event)
    }


}
