/*
 * Concrete binding for a reply row. mapBindings fills seventeen slots: 0 is the root, 1–6 are
 * tagged views and 7–16 are views found by id. setReply sets a dirty bit and asks for a rebind.
 * executeBindings then reads the reply's author info, signature, date, content and author, turns
 * the HTML strings into Spanned text, and writes avatar, content, date, username and signature. It
 * also sets the visibility of the signature views. Only six of the sixteen exposed views are
 * written in this class; the quote, player, attachment and option views are not touched here.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public class RvReplyItemBindingImpl extends RvReplyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with the slot index that the constructor later casts out of
    // bindings. This is how slots 7–16 are found without binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 7);
    sViewsWithIds.put(2131362566, 8);
    sViewsWithIds.put(2131362565, 9);
    sViewsWithIds.put(2131362534, 10);
    sViewsWithIds.put(2131362321, 11);
    sViewsWithIds.put(2131362625, 12);
    sViewsWithIds.put(2131362532, 13);
    sViewsWithIds.put(2131362405, 14);
    sViewsWithIds.put(R.id.option_button, 15);
    sViewsWithIds.put(2131362577, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RvReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: the root plus the sixteen views passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RvReplyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must follow the base constructor's parameters. For example, slot 11 becomes
    // ivPlayPause and slot 14 becomes lnAttechment.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.SeekBar) bindings[12]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Only the tagged views (slots 0–6) have their tags cleared. The id-found views keep whatever
    // tag they have.
    this.avatarImageView.setTag(null);
    this.contentTextView.setTag(null);
    this.dateTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signatureSeparator.setTag(null);
    this.signatureTextView.setTag(null);
    this.usernameTextView.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit and requests the first bind, so a row with no reply still gets empty
    // text and a hidden signature.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 matches the id that setReply passes to notifyPropertyChanged. Any other id returns false.
    if (34 == variableId) {
      setReply((com.vw.raspberry.models.topic.Replies) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReply(@Nullable com.vw.raspberry.models.topic.Replies reply) {
    this.mReply = reply;
    synchronized(this) {
      // Bit 0x1 marks the reply as changed. It is ORed under the lock so it cannot be lost while
      // executeBindings clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. A change that arrives during this bind is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String replyAuthor_infoAvatar = null;
    java.lang.String replyDate = null;
    com.vw.raspberry.models.topic.Replies reply = mReply;
    android.text.Spanned replyContent = null;
    android.text.Spanned replySignaturejavaLangStringEmpty = null;
    java.lang.String replyAuthor = null;
    boolean replyMainContentJavaLangObjectNull = false;
    int replySignatureViewVISIBLEReplySignatureViewGONE = 0;
    com.vw.raspberry.models.videoData.AuthorInfo replyAuthor_info = null;
    java.lang.String replySignature = null;
    java.lang.String replyMainContent = null;
    boolean replySignatureNullOrEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null reply leaves all five reads null. The steps below then turn those nulls
                // into empty text and a hidden signature.
                if (reply != null) {
                    // read reply.author_info
                    replyAuthor_info = reply.getAuthor_info();
                    // read reply.signature
                    replySignature = reply.getSignature();
                    // read reply.date
                    replyDate = reply.getDate();
                    // read reply.mainContent
                    replyMainContent = reply.getMainContent();
                    // read reply.author
                    replyAuthor = reply.getAuthor();
                }


                // Checked on its own because author_info can be null even when the reply is not.
                // In that case the avatar stays null.
                if (replyAuthor_info != null) {
                    // read reply.author_info.avatar
                    replyAuthor_infoAvatar = replyAuthor_info.getAvatar();
                }


                // read Html.fromHtml(reply.signature)
                replySignaturejavaLangStringEmpty = android.text.Html.fromHtml(replySignature != null ? replySignature : "");
                // read (reply.signature) == null || (reply.signature).length() == 0
                replySignatureNullOrEmpty = (replySignature) == (null) || replySignature.length() == 0;
                // read (reply.mainContent) == null
                replyMainContentJavaLangObjectNull = (replyMainContent) == (null);
            // Records which content branch was taken in the local copy of the flags: 0x8 when
            // mainContent is null, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(replyMainContentJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Likewise records the signature branch: 0x20 when it is null or empty, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(replySignatureNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (reply.mainContent) == null ? (reply.content) : (reply.mainContent)
                replyMainContent = (replyMainContentJavaLangObjectNull) ? (reply != null ? reply.getContent() : null) : (replyMainContent);


                // read Html.fromHtml((reply.mainContent) == null ? (reply.content) : (reply.mainContent))
                replyContent = android.text.Html.fromHtml(replyMainContent != null ? replyMainContent : "");
                // read (reply.signature) is null or empty ? View.GONE : View.VISIBLE
                replySignatureViewVISIBLEReplySignatureViewGONE = ((replySignatureNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // setImageCycle receives a null avatar whenever the reply or its author_info is null.
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.avatarImageView, replyAuthor_infoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTextView, replyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, replyDate);
            // The separator and the signature text share one visibility value, so they hide and
            // show together.
            this.signatureSeparator.setVisibility(replySignatureViewVISIBLEReplySignatureViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTextView, replySignaturejavaLangStringEmpty);
            this.signatureTextView.setVisibility(replySignatureViewVISIBLEReplySignatureViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, replyAuthor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reply
      flag 1 (0x2L): null
      flag 2 (0x4L): reply.mainContent != null
      flag 3 (0x8L): reply.mainContent == null
      flag 4 (0x10L): reply.signature is not empty
      flag 5 (0x20L): reply.signature is null or empty
    flag mapping end*/
}
