/*
 * Holds one topic reply and splits quoted text out of it. Once content is set, parseQuotes cuts
 * each top-level "[quote quote=…]…[/quote]" block out of mainContent and passes it to
 * initWithQuote. That strips the tags and calls parseQuotes again, so nested quotes form a tree of
 * Replies under quotes. parseCommentQuotes does the same for "[comment reply-…]" blocks by
 * recursing on itself, and it gives each child the reply-to number as its id.
 */
package com.vw.raspberry.models.topic

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.videoData.AuthorInfo
import java.util.regex.Pattern

class Replies constructor(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("author") var author: String? = null,
    @SerializedName("author_id") var author_id: String? = null,
    @SerializedName("author_info") var author_info: AuthorInfo? = null,
    @SerializedName("author_is_following") var author_is_following: Boolean? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("content") var content:String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("bp_media_ids") var bp_media_ids: ArrayList<MediaIds>? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("audio_attachment") var audio_attachment: String? = null,
    @SerializedName("audio_attach_duration") var audio_attach_duration: String? = null,
    var quotes: ArrayList<Replies>? = null,
    var mainContent: String? = null,
    @SerializedName("mentions") var mentions: ArrayList<Int>? = null
) {
    companion object {
        /**
         * Builds a reply from one block as parseQuotes extracts it, expecting the text to open
         * with the quote tag and end with "[/quote]". With no opening tag, the result keeps null
         * content and no quotes.
         */
        fun initWithQuote(quote: String): Replies {
            val reply = Replies()
            val finalquote =
                quote.replace("\n", "").replace(
                    "\r",
                    ""
                )
            val match =
                Regex("(\\[quote quote=[\\s|\\d]*\\])").findAll(finalquote)
            if (match.count() > 0) {
                val firstString = match.first().value
                // The first tag's length marks where the body starts, and the last 8 characters
                // are cut, so "[quote quote=12]hi[/quote]" (26 chars) gives substring(16, 18) =
                // "hi".
                val startidx = firstString.length
                val endidx = finalquote.length - 8 /*[/quote]*/
                val strippedString = finalquote.substring(startidx, endidx)
                reply.content = strippedString
                // Recursion: quotes nested in this body become this reply's own quotes.
                reply.parseQuotes()
            }
            return reply
        }
    }

        /**
         * Needs content set first. mainContent is seeded from content only while it is null, so a
         * later call reworks the already normalized text, while quotes is rebuilt empty on every
         * call.
         */
        fun parseQuotes() {
        if (content.isNullOrEmpty()) {
            return
        }
        mainContent = mainContent ?: (content ?: "")
        // Order matters: spaces after a newline go, three newlines become two, every newline then
        // becomes <br/>, and doubled <br/> collapse in one non-overlapping pass, so
        // "<br/><br/><br/>" still leaves "<br/><br/>".
        mainContent = mainContent!!.replace("&nbsp;", "")
        mainContent = mainContent!!.replace("\n ", "\n")
        mainContent = mainContent!!.replace("\n\n\n", "\n\n")
        mainContent = mainContent!!.replace("\n", "<br/>")
        mainContent = mainContent!!.replace("<br />", "<br/>")
        mainContent = mainContent!!.replace("<br/><br/>", "<br/>")
        quotes = ArrayList()
        val contentString = mainContent?.replace("\n", " ")?.replace("\r"," ")
        val parsedQuotesList = arrayListOf<String>()
        // The first branch takes an outer quote holding nested quotes greedily, with no closing tag
        // before its first nested quote; the second takes a single quote lazily, refusing '*' in
        // its body.
        val regex = """(\[quote quote=[\s|\d]*\]((((?!\[/quote\]).)*\[quote quote=[\s|\d]*\].*\[/quote\].*)+)\[/quote\]|\[quote quote=[\s|\d]*\](((?![*]).)*?)\[/quote\])""".toRegex()
        // findAll yields non-overlapping matches, so a quote inside an outer one is not listed
        // here; initWithQuote reaches it through recursion.
        var matchResult = regex.findAll(contentString ?: "")
        // The match is taken from mainContent at the same place, as the carriage returns that
        // became spaces for matching are still there.
        for (match in matchResult) {
            parsedQuotesList.add(mainContent!!.substring(match.range))
        }
        // Each quote is removed with a trailing <br/> first, else with a trailing newline, else
        // bare, so no empty line stays behind; replace drops every identical copy at once.
        for (contentString in parsedQuotesList) {
            if (mainContent?.contains("$contentString<br/>") == true) {
                mainContent = mainContent?.replace("$contentString<br/>", "")
            } else if (mainContent?.contains("$contentString\n") == true) {
                mainContent = mainContent?.replace("$contentString\n", "")
            } else {
                mainContent = mainContent?.replace(contentString, "")
            }
            quotes?.add(initWithQuote(contentString))
        }
    }


    /**
     * Like parseQuotes but for comment blocks, and it always rebuilds mainContent from content
     * with newlines and carriage returns removed, so pQStr1 matches it character for character.
     */
    private fun parseCommentQuotes() {
        if (content.isNullOrEmpty()) {
            return
        }
        mainContent = content?.replace("\n", "") ?:""
        mainContent = mainContent?.replace(
            "\r",
            ""
        )
        quotes = ArrayList()
        val pQStr1 = mainContent?.replace("\n", " ")?.replace("\r"," ")
        val m = Pattern.compile("""(\[comment reply-.*\]((.*\[comment reply-.*\].*\[/comment\].*)+)\[/comment\]|\[comment reply-.*\](((?!\[*\]).)*?)\[/comment\])""")
            .matcher(pQStr1 ?: "")

        var start = 0
        var previousEndPoint: Int = 0
        // Only matches ending past the previous one are taken, so nested blocks are handled by recursion
        while (m.find(start)) {
            start = m.start() + 1
            if (m.toMatchResult().end() > previousEndPoint) {
                previousEndPoint = m.toMatchResult().end()
                val value = pQStr1?.subSequence(m.toMatchResult().start(), m.toMatchResult().end()).toString()
                mainContent = mainContent?.replace("$value<br/>", "")
                mainContent = mainContent?.replace(value, "")
                // The greedy tag pattern runs to the last ']' in the block; only the reply-to
                // digits are read from it, and an empty digit run skips the block.
                val tagMatcher = Pattern.compile("""\[comment reply-.*\]""").matcher(value)
                if (tagMatcher.find(0)) {
                    val tag = value.subSequence(tagMatcher.start(), tagMatcher.end()).toString()
                    val idMatcher = Pattern.compile("""reply-to=(\d*)""").matcher(tag)
                    if (idMatcher.find(0)) {
                        val firstString = tag.subSequence(idMatcher.start(), idMatcher.end()).toString()
                            .replace("reply-to=", "")
                        val comment = Replies()
                        if (firstString.isNotEmpty()) {
                            comment.id = firstString.toInt()
                            var matchValue = value
                            // Removes the opening header in either attribute order, quotes
                            // optional: "[comment reply-to=5 reply-by=9]hi[/comment]" gives id 5
                            // and content "hi".
                            val headerMatcher =
                                Pattern.compile("""(\[comment reply-to=('?)\d*('?) reply-by=('?)\d*('?)\]|\[comment reply-by=('?)\d*('?) reply-to=('?)\d*('?)\])""")
                                    .matcher(value)
                            if (headerMatcher.find(0)) {
                                matchValue = matchValue.replace(
                                    value.subSequence(headerMatcher.start(), headerMatcher.end()).toString(), ""
                                )
                            }
                            comment.content = matchValue.replaceLast("[/comment]", "")
                            comment.parseCommentQuotes()

                            if (!comment.content.isNullOrEmpty() || !comment.mainContent.isNullOrEmpty()) {
                                quotes?.add(comment)
                                Log.e("Res", ">>>>" + comment.content)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the last occurrence changes, so "a[/comment]b[/comment]" gives "a[/comment]b"; the text
     * is returned unchanged when oldValue is absent.
     */
    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val index = this.lastIndexOf(oldValue)
        return if (index == -1)
            this
        else
            this.substring(0, index) + newValue + this.substring(index + oldValue.length)
    }
}
