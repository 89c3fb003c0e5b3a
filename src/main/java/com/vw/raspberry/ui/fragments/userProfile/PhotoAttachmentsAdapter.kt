/*
 * A RecyclerView adapter that shows photo thumbnails with Glide, opens a full-size ImageViewer
 * when one is tapped, and can remove rows when editable is set. The items list is the shared
 * state: updateItems and the delete button both change it in place and then redraw every row with
 * notifyDataSetChanged. pickImage opens the Matisse gallery from parentFragment, and the chosen
 * images come back to that fragment under request code 666.
 */
package com.vw.raspberry.ui.fragments.userProfile

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.stfalcon.frescoimageviewer.ImageViewer
import com.vw.raspberry.R
import com.vw.raspberry.models.userProfileData.Photo
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

class PhotoAttachmentsAdapter(
    var items: ArrayList<Photo>?,
    var editable: Boolean = false,
    var context: Context?,
    var parentFragment: Fragment
) : RecyclerView.Adapter<PhotoAttachmentsAdapter.PhotoViewHolder>() {

    /**
     * Refills the existing list in place instead of replacing the reference; when items is null,
     * nothing is stored but the rows are still redrawn.
     */
    fun updateItems(newList: ArrayList<Photo>) {
        this.items?.clear()
        this.items?.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Allows only images, up to 5 with numbered selection and no preview, so the fragment must
     * handle request code 666 to receive them.
     */
    fun pickImage() {
        Matisse.from(parentFragment)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .maxSelectable(5)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(666)
    }

    class PhotoViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Does nothing when item is null; when context is null, no image is loaded but the click
         * listener is still set.
         */
        fun bind(
            item: Photo?,
            context: Context?,
            clickAction: View.OnClickListener? = null
        ) {
            item?.let {
                context?.apply {
                    // Local "file:" URIs are loaded as bitmaps, anything else as a regular drawable
                    if (item.thumb?.startsWith("file:", true) == true) {
                        Glide.with(this)
                            .asBitmap()
                            .load(Uri.parse(item.thumb))
                            .into(itemView.findViewById<ImageView>(R.id.image_view))
                    } else {
                        Glide.with(this)
                            .load(item.thumb)
                            .into(itemView.findViewById<ImageView>(R.id.image_view))
                    }
                }
                // Wrapping clickAction makes a null action a no-op tap instead of leaving no
                // listener.
                itemView.findViewById<ImageView>(R.id.image_view).setOnClickListener { view -> clickAction?.onClick(view) }
            }
        }
    }
    // Gets the number of photos in the list
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return PhotoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_photo, parent, false)
        )


    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Binds the photo at the current position; a click opens the full-size viewer
        holder.bind(items?.get(position), context,
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The viewer gets the whole list and starts at the tapped row, so tapping the
                    // third photo opens at index 2.
                    ImageViewer.Builder<Any>(context, items?.toList())
                        .setFormatter(object : ImageViewer.Formatter<Any> {
                            override fun format(p0: Any?): String {
                                // Elements that are not Photo, or whose full is null, give an
                                // empty string.
                                return (p0 as? Photo)?.full ?: ""
                            }
                        })
                        .setStartPosition(position)
                        .show()
                }
            }
        )

        // The delete button is shown and active only when the list is editable
        if (editable) {
            holder.itemView.findViewById<ImageButton>(R.id.delete_button).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Uses the position captured at bind time; the full redraw after removal
                        // rebinds every row, so the captured positions match the shorter list.
                        items?.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            )
            holder.itemView.findViewById<ImageButton>(R.id.delete_button).visibility = View.VISIBLE
        } else {
            // GONE also frees the button's space, but any listener from an earlier editable bind
            // is not removed.
            holder.itemView.findViewById<ImageButton>(R.id.delete_button).visibility = View.GONE
        }
    }
}
