/*
 * Binds five variables (an education video, an HTML content string, a video, a player-clicked flag
 * and a post) to the views of one layout, deciding which media views, which author name and
 * avatar, and which availability text appear. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, computes each affected value, and writes only the views whose input bits are
 * set. Higher bits, set only during that pass, record which side of each null or boolean test was
 * taken, so values needed on one side alone (such as a fallback author name) are read only then.
 */
package com.vw.raspberry.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.MediaIds;
import com.vw.raspberry.models.videoData.AuthorInfo;

import java.util.ArrayList;

/**
 * Low bits of mDirtyFlags stand for inputs: 0x1 educationVideo, 0x2 content, 0x4 video, 0x8
 * isPlayerClicked, 0x10 post, 0x20 full rebind. Bits from 0x40 upward are set only on the local
 * copy inside executeBindings, to mark branch outcomes.
 */
public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are given fixed slots 14 to 34 of the
        // bindings array, so the constructor can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.tv_post_an_updated, 15);
        sViewsWithIds.put(R.id.ivCheckBox, 16);
        sViewsWithIds.put(R.id.recyclerViewCategories, 17);
        sViewsWithIds.put(R.id.recyclerViewComentario, 18);
        sViewsWithIds.put(R.id.textView21, 19);
        sViewsWithIds.put(R.id.ivCommentUser, 20);
        sViewsWithIds.put(R.id.reply_view_separator_view, 21);
        sViewsWithIds.put(R.id.ivBtnSend, 22);
        sViewsWithIds.put(R.id.etText, 23);
        sViewsWithIds.put(R.id.ivSuggestions, 24);
        sViewsWithIds.put(2131362875, 25);
        sViewsWithIds.put(R.id.audio_record_button, 26);
        sViewsWithIds.put(R.id.audio_stop_record_button, 27);
        sViewsWithIds.put(R.id.etText2, 28);
        sViewsWithIds.put(R.id.audio_reply_parent, 29);
        sViewsWithIds.put(R.id.audio_record_play_button, 30);
        sViewsWithIds.put(R.id.record_time_text_view, 31);
        sViewsWithIds.put(R.id.audio_record_delete_button, 32);
        sViewsWithIds.put(R.id.imageButton6, 33);
        sViewsWithIds.put(R.id.progressBar, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and this FrameLayout have no field in the superclass, so this class keeps them
     * itself; the FrameLayout's visibility follows whether educationVideo is null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * mapBindings walks the view tree once and fills a 35-slot array, one slot per mapped view,
     * which the private constructor then unpacks.
     */
    public FragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the order the superclass constructor declares its view
        // parameters. The 0 is the number of observable fields this binding listens to, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // layout markers.
        this.constrExoPlayer.setTag(null);
        this.exoPlayerVideoItem.setTag(null);
        this.imageContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.ivImageEducation.setTag(null);
        this.ivNextImage.setTag(null);
        this.ivPreviousImage.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommentUser.setTag(null);
        this.tvDateAccess.setTag(null);
        this.tvNameProfile.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones here;
        // invalidateAll replaces that with 0x20, and the first pass then binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending bits; 0x20 is part of every mask in
        // executeBindings, so it alone rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending work depends only on this object's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. Each id is the same number that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, so a caller can
        // tell this layout has no such variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setEducationVideo((com.vw.raspberry.models.educationData.EducationVideo) variable);
        }
        else if (4 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setVideo((com.vw.raspberry.models.videoData.Video) variable);
        }
        else if (23 == variableId) {
            setIsPlayerClicked((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setPost((com.vw.raspberry.models.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners, request a rebind. The field is written before the bit, so a pass that sees the
     * bit also sees the new value. Bit 0x1 drives the education cover, its alpha, the play/block
     * icon, the availability text and the fallback author.
     */
    public void setEducationVideo(@Nullable com.vw.raspberry.models.educationData.EducationVideo EducationVideo) {
        this.mEducationVideo = EducationVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only drives tvCommentUser.
     */
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives constrExoPlayer, ivImage and its cover, and the video author used as the name
     * and avatar fallback.
     */
    public void setVideo(@Nullable com.vw.raspberry.models.videoData.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the player, ivVideo, and the visibility of both ivImage and ivImageEducation.
     */
    public void setIsPlayerClicked(@Nullable java.lang.Boolean IsPlayerClicked) {
        this.mIsPlayerClicked = IsPlayerClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the media container, the arrows, and the preferred author name and avatar.
     */
    public void setPost(@Nullable com.vw.raspberry.models.Activity Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every expression in this pass sees the same set
        // of inputs.
        com.vw.raspberry.models.educationData.EducationVideo educationVideo = mEducationVideo;
        java.lang.String content = mContent;
        com.vw.raspberry.models.videoData.Video video = mVideo;
        java.lang.Boolean isPlayerClicked = mIsPlayerClicked;
        com.vw.raspberry.models.Activity post = mPost;
        String educationVideoCover = null;
        String tvDateAccessText = null;
        boolean educationVideoNotNull = false;
        boolean educationVideoNotAccessible = false;
        boolean educationVideoNull = false;
        float ivImageEducationAlpha = 0f;
        int educationVideoNullGone = 0;
        Spanned contentHtml = null;
        String videoCover = null;
        boolean videoNull = false;
        boolean playerClicked = false;
        int exoPlayerVisibility = 0;
        int ivVideoVisibility = 0;
        int imageContainerVisibility = 0;
        int arrowsVisibility = 0;
        AuthorInfo postAuthorInfo = null;
        String postName = null;
        String postAuthorInfoAvatar = null;
        boolean postNameNull = false;
        boolean postAuthorInfoAvatarNull = false;
        Drawable ivVideoDrawable = null;
        String profileAvatar = null;
        String profileName = null;
        int playerClickedGone = 0;
        int constrExoPlayerVisibility = 0;
        int ivImageVisibility = 0;
        boolean profileAvatarNull = false;
        boolean profileNameNull = false;
        String educationVideoAuthorInfoAvatar = null;
        String educationVideoAuthorInfoFirstName = null;
        int educationVideoAccessibleGone = 0;
        int ivImageEducationVisibility = 0;
        String tvNameProfileText = null;
        String ivAvatarUrl = null;
        int tvDateAccessVisibility = 0;

        // 0x29 covers educationVideo, isPlayerClicked and full rebind, the inputs of any value
        // that depends on educationVideo.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                String educationVideoAvailableAfter = null;
                Integer educationVideoIsAccessible = null;
                String educationVideoAvailableAfterUnit = null;

                // With a null educationVideo the cover and both availability strings stay null and
                // is_accessible stays null.
                if (educationVideo != null) {
                    // read educationVideo.cover
                    educationVideoCover = educationVideo.getCover();
                    // read educationVideo.available_after
                    educationVideoAvailableAfter = educationVideo.getAvailable_after();
                    // read educationVideo.is_accessible
                    educationVideoIsAccessible = educationVideo.is_accessible();
                    // read educationVideo.available_after_unit
                    educationVideoAvailableAfterUnit = educationVideo.getAvailable_after_unit();
                }

                // read educationVideo != null
                educationVideoNotNull = (educationVideo) != (null);
                // 0x800000000 marks a non-null educationVideo; it makes the icon at the drawable
                // step choose between block_white and play, while the null case keeps play.
                if((dirtyFlags & 0x21L) != 0) {
                    if(educationVideoNotNull) {
                            dirtyFlags |= 0x800000000L;
                    } else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read SafeUnbox(educationVideo.is_accessible)
                int educationVideoIsAccessibleUnboxed = ViewDataBinding.safeUnbox(educationVideoIsAccessible);
                // read String.format(video_available, educationVideo.available_after, educationVideo.available_after_unit)
                tvDateAccessText = java.lang.String.format(tvDateAccess.getResources().getString(R.string.video_available), educationVideoAvailableAfter, educationVideoAvailableAfterUnit);
                // read SafeUnbox(educationVideo.is_accessible) == 0
                educationVideoNotAccessible = (educationVideoIsAccessibleUnboxed) == (0);
                // Records which icon branch was chosen. The drawable itself is picked later, under
                // bit 0x800000000.
                if((dirtyFlags & 0x800000000L) != 0) {
                    if(educationVideoNotAccessible) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                    if(educationVideoNotAccessible) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(educationVideoNotAccessible) {
                            dirtyFlags |= 0x20000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // dim the cover of a video that isn't accessible yet
                ivImageEducationAlpha = (educationVideoNotAccessible) ? (0.7f) : (1.0f);
            }

            // read educationVideo == null
            educationVideoNull = (educationVideo) == (null);
            // 0x4000 (education video present) makes the later block read isPlayerClicked, because
            // ivImageEducation's visibility then depends on it.
            if((dirtyFlags & 0x29L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2021L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // 0x100000000 (education video present) makes the later step work out whether the
            // availability text shows.
            if((dirtyFlags & 0x21L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // The same GONE/VISIBLE value sets mboundView8 and serves as constrExoPlayer's
            // fallback when video is null.
            if((dirtyFlags & 0x21L) != 0) {
                // read (educationVideo == null) ? (View.GONE) : (View.VISIBLE)
                educationVideoNullGone = (educationVideoNull) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // Rebuilt only when content changes or on a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            // read Html.fromHtml(content)
            contentHtml = Html.fromHtml(content);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // The cover is re-read only when video itself or a full rebind is pending; a
                // change to isPlayerClicked alone leaves videoCover null, and ivImage's source is
                // not written then.
                if (video != null) {
                    // read video.cover
                    videoCover = video.getCover();
                }
            }

            // read video == null
            videoNull = (video) == (null);
            // 0x2000 (video null) means constrExoPlayer falls back to educationVideoNullGone,
            // which the later block recomputes when only the video bit changed.
            if((dirtyFlags & 0x25L) != 0) {
                if(videoNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x10000 (video present) means ivImage's visibility needs playerClickedGone, computed
            // further down.
            if((dirtyFlags & 0x2cL) != 0) {
                if(videoNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false: with isPlayerClicked unset, the player is
        // GONE and ivVideo is VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            // read SafeUnbox(isPlayerClicked)
            playerClicked = ViewDataBinding.safeUnbox(isPlayerClicked);
            if((dirtyFlags & 0x28L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // 0x14000 marks that either media slot is present and needs the clicked state; the
            // result lands in branch bits only.
            if((dirtyFlags & 0x14000L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            // the player shows up and the play button hides once the video was clicked
            exoPlayerVisibility = (playerClicked) ? (View.VISIBLE) : (View.GONE);
            // INVISIBLE rather than GONE keeps ivVideo's space in the layout while the player
            // shows.
            ivVideoVisibility = (playerClicked) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                ArrayList<MediaIds> postBpMediaIds = null;

                if (post != null) {
                    // read post.bp_media_ids
                    postBpMediaIds = post.getBp_media_ids();
                }

                // read post.bp_media_ids.size()
                int postBpMediaIdsSize = (postBpMediaIds != null) ? (postBpMediaIds.size()) : (0);
                // read post.bp_media_ids == null
                boolean postBpMediaIdsNull = (postBpMediaIds) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(postBpMediaIdsNull) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read post.bp_media_ids.size() == 1
                boolean postBpMediaIdsSizeOne = (postBpMediaIdsSize) == (1);
                // Only null hides the container, so an empty list still shows it. Example: 3 ids
                // gives container and arrows VISIBLE; 1 id gives container VISIBLE, arrows GONE;
                // null gives container GONE, arrows VISIBLE.
                imageContainerVisibility = (postBpMediaIdsNull) ? (View.GONE) : (View.VISIBLE);
                if((dirtyFlags & 0x30L) != 0) {
                    if(postBpMediaIdsSizeOne) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // a single image needs no previous/next arrows
                arrowsVisibility = (postBpMediaIdsSizeOne) ? (View.GONE) : (View.VISIBLE);
            }

            // Post name and avatar are read on any change of post, video, educationVideo or full
            // rebind, since any of them can change which author wins.
            if (post != null) {
                // read post.author_info
                postAuthorInfo = post.getAuthor_info();
                // read post.name
                postName = post.getName();
            }
            if (postAuthorInfo != null) {
                // read post.author_info.avatar
                postAuthorInfoAvatar = postAuthorInfo.getAvatar();
            }

            // read post.name == null
            postNameNull = (postName) == (null);
            // 0x2000000000 (post name null) triggers reading the video author's first name further
            // down as the next candidate.
            if((dirtyFlags & 0x4000035L) != 0) {
                if(postNameNull) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // read post.author_info.avatar == null
            postAuthorInfoAvatarNull = (postAuthorInfoAvatar) == (null);
            // 0x2000000 (post avatar null) triggers reading the video author's avatar as the next
            // candidate.
            if((dirtyFlags & 0x40035L) != 0) {
                if(postAuthorInfoAvatarNull) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Example: is_accessible null or 0 gives block_white; 1 gives play.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read educationVideoNotAccessible ? block_white : play
            ivVideoDrawable = AppCompatResources.getDrawable(ivVideo.getContext(), (educationVideoNotAccessible) ? (R.drawable.block_white) : (R.drawable.play));
        }
        // Reached when video is null; recomputes educationVideoNullGone even when the
        // educationVideo bit is clean, because constrExoPlayer needs it as a fallback.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read educationVideo == null
            educationVideoNull = (educationVideo) == (null);
            if((dirtyFlags & 0x29L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2021L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(educationVideoNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }

            educationVideoNullGone = (educationVideoNull) ? (View.GONE) : (View.VISIBLE);
        }
        // The video author is read only when the post lacks a name or an avatar.
        if ((dirtyFlags & 0x2002000000L) != 0) {
            AuthorInfo videoAuthorInfo = null;

            if (video != null) {
                // read video.authorInfo
                videoAuthorInfo = video.getAuthorInfo();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (videoAuthorInfo != null) {
                    // read video.authorInfo.avatar
                    profileAvatar = videoAuthorInfo.getAvatar();
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (videoAuthorInfo != null) {
                    // read video.authorInfo.firstName
                    profileName = videoAuthorInfo.getFirstName();
                }
            }
        }
        // Reached when video is present, so ivImage can hide once the player is clicked.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read SafeUnbox(isPlayerClicked)
            playerClicked = ViewDataBinding.safeUnbox(isPlayerClicked);
            if((dirtyFlags & 0x28L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x14000L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            playerClickedGone = (playerClicked) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x1000000 and 0x1000000000 mark a non-null post avatar and name; those values are read
        // from post again here.
        if ((dirtyFlags & 0x1001000000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (post != null) {
                    // read post.author_info
                    postAuthorInfo = post.getAuthor_info();
                }
                if (postAuthorInfo != null) {
                    // read post.author_info.avatar
                    postAuthorInfoAvatar = postAuthorInfo.getAvatar();
                }
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (post != null) {
                    // read post.name
                    postName = post.getName();
                }
            }
        }
        // Example: video null with educationVideo set gives VISIBLE; both null gives GONE; video
        // set gives VISIBLE whatever educationVideo is.
        if ((dirtyFlags & 0x25L) != 0) {
            constrExoPlayerVisibility = (videoNull) ? (educationVideoNullGone) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // ivImage shows only for a present video whose player has not been clicked.
            ivImageVisibility = (videoNull) ? (View.GONE) : (playerClickedGone);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // the post author wins over the video author
            if (!postAuthorInfoAvatarNull) {
                profileAvatar = postAuthorInfoAvatar;
            }
            if (!postNameNull) {
                profileName = postName;
            }

            // If both post and video leave a field null, the next step falls back to the education
            // video's author.
            profileAvatarNull = (profileAvatar) == (null);
            profileNameNull = (profileName) == (null);
            if((dirtyFlags & 0x35L) != 0) {
                if(profileAvatarNull) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x35L) != 0) {
                if(profileNameNull) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            // Cleared when none of the author inputs changed; tvNameProfile and ivAvatar are
            // written only under the same 0x35 mask, so these values go unused then.
            profileAvatar = null;
            profileName = null;
        }
        // With no education video the icon is always play; with one, the drawable picked under bit
        // 0x800000000 stays.
        if ((dirtyFlags & 0x21L) != 0) {
            if (!educationVideoNotNull) {
                ivVideoDrawable = AppCompatResources.getDrawable(ivVideo.getContext(), R.drawable.play);
            }
        } else {
            ivVideoDrawable = null;
        }
        // The education author is read only when the post and video leave the name or avatar null.
        if ((dirtyFlags & 0x8080000L) != 0) {
            AuthorInfo educationVideoAuthorInfo = null;

            if (educationVideo != null) {
                // read educationVideo.authorInfo
                educationVideoAuthorInfo = educationVideo.getAuthorInfo();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (educationVideoAuthorInfo != null) {
                    // read educationVideo.authorInfo.avatar
                    educationVideoAuthorInfoAvatar = educationVideoAuthorInfo.getAvatar();
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (educationVideoAuthorInfo != null) {
                    // read educationVideo.authorInfo.firstName
                    educationVideoAuthorInfoFirstName = educationVideoAuthorInfo.getFirstName();
                }
            }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            // the availability date is only shown for videos that aren't accessible yet
            educationVideoAccessibleGone = (educationVideoNotAccessible) ? (View.VISIBLE) : (View.GONE);
        }
        // Reached when an education video is present, so ivImageEducation can hide after a click.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read SafeUnbox(isPlayerClicked)
            playerClicked = ViewDataBinding.safeUnbox(isPlayerClicked);
            if((dirtyFlags & 0x28L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x14000L) != 0) {
                if(playerClicked) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }

            playerClickedGone = (playerClicked) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: education video set and not clicked gives VISIBLE; clicked gives GONE; no
            // education video gives GONE.
            ivImageEducationVisibility = (educationVideoNull) ? (View.GONE) : (playerClickedGone);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Final order for each field: post, then video author, then education video author. If
            // all three are null, the text and URL are null.
            tvNameProfileText = (profileNameNull) ? (educationVideoAuthorInfoFirstName) : (profileName);
            ivAvatarUrl = (profileAvatarNull) ? (educationVideoAuthorInfoAvatar) : (profileAvatar);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: education video with is_accessible 0 shows the date text; with 1 hides it;
            // no education video hides it.
            tvDateAccessVisibility = (educationVideoNull) ? (View.GONE) : (educationVideoAccessibleGone);
        }

        // batch finished

        if ((dirtyFlags & 0x25L) != 0) {
            // View writes come last, each under the same mask as its value, so views whose inputs
            // did not change are left untouched.
            this.constrExoPlayer.setVisibility(constrExoPlayerVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.exoPlayerVideoItem.setVisibility(exoPlayerVisibility);
            this.ivVideo.setVisibility(ivVideoVisibility);
        }
        // Both arrows share one value, so they always show or hide together.
        if ((dirtyFlags & 0x30L) != 0) {
            this.imageContainer.setVisibility(imageContainerVisibility);
            this.ivNextImage.setVisibility(arrowsVisibility);
            this.ivPreviousImage.setVisibility(arrowsVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // The avatar URL and name may be null when no source supplies them.
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivAvatar, ivAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProfile, tvNameProfileText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Written only under 0x24, matching the mask under which videoCover was read.
            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivImage, videoCover);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.ivImage.setVisibility(ivImageVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.ivImageEducation.setVisibility(ivImageEducationVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms keep the default
            // opacity.
            if(getBuildSdkInt() >= 11) {
                this.ivImageEducation.setAlpha(ivImageEducationAlpha);
            }
            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivImageEducation, educationVideoCover);
            // Gets null only when the 0x21 bits are clear, and then this write is skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideo, ivVideoDrawable);
            this.mboundView8.setVisibility(educationVideoNullGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAccess, tvDateAccessText);
            this.tvDateAccess.setVisibility(tvDateAccessVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Receives the Spanned from Html.fromHtml, so HTML markup in content is shown styled,
            // not as raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUser, contentHtml);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (its constructor passes 0), so no field change ever
        // causes a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
