/*
 * Shows one topic: its author's avatar, name, date, HTML content and an optional signature, over
 * 32 id'd views handed to the parent class. setVariable routes three ids to setTopic, setUser and
 * setStatus. Only setTopic raises a dirty bit (0x1) and requests a rebind, so only a new topic
 * changes the views. executeBindings takes and clears mDirtyFlags under the lock. If the topic bit
 * or the rebind-all bit 0x2 is set, it reads the topic's fields and writes them into the views
 * through the BindingAdapterKt and TextViewBindingAdapter helpers.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentTopicByIdBindingImpl extends FragmentTopicByIdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this list from 1 to 32, and the constructor below casts the same
        // slot numbers, so adding an id means changing both lists and the 33 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.add_attachment_button, 1);
        sViewsWithIds.put(R.id.audio_record_button, 2);
        sViewsWithIds.put(R.id.audio_record_delete_button, 3);
        sViewsWithIds.put(R.id.audio_record_play_button, 4);
        sViewsWithIds.put(R.id.audio_reply_parent, 5);
        sViewsWithIds.put(R.id.audio_stop_record_button, 6);
        sViewsWithIds.put(R.id.avatar_image_view, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.comment_edit_text, 9);
        sViewsWithIds.put(R.id.comment_view, 10);
        sViewsWithIds.put(R.id.content_text_view, 11);
        sViewsWithIds.put(R.id.date_text_view, 12);
        sViewsWithIds.put(R.id.gallery_view, 13);
        sViewsWithIds.put(R.id.ln_topic_attechment, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.option_button, 16);
        sViewsWithIds.put(R.id.pages_tab_layout, 17);
        sViewsWithIds.put(R.id.record_time_text_view, 18);
        sViewsWithIds.put(R.id.reply_comment_text_view, 19);
        sViewsWithIds.put(R.id.reply_username_text_view, 20);
        sViewsWithIds.put(R.id.reply_view, 21);
        sViewsWithIds.put(R.id.reply_view_separator_view, 22);
        sViewsWithIds.put(R.id.rv_replies, 23);
        sViewsWithIds.put(R.id.send_button, 24);
        sViewsWithIds.put(R.id.send_progress_bar, 25);
        sViewsWithIds.put(R.id.signature_separator, 26);
        sViewsWithIds.put(R.id.signature_text_view, 27);
        sViewsWithIds.put(R.id.status_view, 28);
        sViewsWithIds.put(R.id.tag_recycler_view, 29);
        sViewsWithIds.put(R.id.tv_status_topic, 30);
        sViewsWithIds.put(R.id.user_avatar_image_view, 31);
        sViewsWithIds.put(R.id.username_text_view, 32);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentTopicByIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 plus the 32 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTopicByIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that id in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, one above the topic bit 0x1. executeBindings tests
                // both through mask 0x3, so a full invalidate rewrites the topic views even when
                // no topic was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation until the first rebind, since the flags start all set and the
            // constructor leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 40 and 36 are the variable ids, matching the 38 that setTopic passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (38 == variableId) {
            setTopic((com.vw.raspberry.models.topic.Topics) variable);
        }
        else if (40 == variableId) {
            setUser((com.vw.raspberry.models.User) variable);
        }
        else if (36 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing on unboxing.
            setStatus(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.vw.raspberry.models.topic.Topics Topic) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // topic. notifyPropertyChanged(38) informs listeners, and requestRebind schedules
        // executeBindings.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setUser(@Nullable com.vw.raspberry.models.User User) {
        // Stores the user only. No dirty bit or rebind follows, and executeBindings never reads
        // mUser.
        this.mUser = User;
    }

    public void setStatus(boolean Status) {
        // Also stored only; mStatus is not read in executeBindings.
        this.mStatus = Status;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could lead here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter running during the view updates
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTopic is read once into a local, so every field below comes from the same object even
        // if setTopic runs meanwhile.
        com.vw.raspberry.models.topic.Topics topic = mTopic;
        com.vw.raspberry.models.videoData.AuthorInfo topicAuthorInfo = null;
        java.lang.String topicAvatar = null;
        java.lang.String topicAuthor = null;
        java.lang.String topicDate = null;
        java.lang.String topicContent = null;
        java.lang.String topicSignature = null;
        boolean topicSignatureNullOrEmpty = false;

        // True for a new topic (0x1), a full invalidate (0x2) or both; the shared flags were
        // already cleared above.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null topic every string stays null, so the text views below are cleared and
            // the signature is hidden.
            if (topic != null) {
                topicAuthorInfo = topic.getAuthor_info();
                topicAvatar = topic.getAvatar();
                topicAuthor = topic.getAuthor();
                topicDate = topic.getDate();
                topicContent = topic.getContent();
                topicSignature = topic.getSignature();
            }
            // The author_info avatar wins when present: a topic avatar "a.png" with an author_info
            // avatar "b.png" shows "b.png", while a null author_info or a null avatar inside it
            // keeps "a.png".
            if (topicAuthorInfo != null && topicAuthorInfo.getAvatar() != null) {
                // read topic.author_info.avatar
                topicAvatar = topicAuthorInfo.getAvatar();
            }
            // Null and "" are treated alike: both set the signature text to null and hide it along
            // with its separator.
            topicSignatureNullOrEmpty = (topicSignature) == (null) || topicSignature.length() == 0;
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.avatarImageView, topicAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, topicAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, topicDate);
            // Content is parsed as HTML into styled text; a null content sets null text rather
            // than passing null to fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, topicContent == null ? null : android.text.Html.fromHtml(topicContent));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTextView, topicSignatureNullOrEmpty ? null : android.text.Html.fromHtml(topicSignature));
            // Signature text and separator are shown or hidden together by the same empty test, so
            // neither appears without the other.
            this.signatureTextView.setVisibility(topicSignatureNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.signatureSeparator.setVisibility(topicSignatureNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
