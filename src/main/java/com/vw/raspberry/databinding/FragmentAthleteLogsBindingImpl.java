/*
 * Fills the athlete-log views from the topic and loaded-flag variables, using a bit mask of
 * pending changes. Each tracked setter stores its value, sets its bit under a lock, fires
 * notifyPropertyChanged and requests a rebind. executeBindings later copies and clears the mask
 * under the same lock and recomputes only the view groups whose bits are set. The constructor maps
 * the layout into an eleven-slot array, clears the tags used to find views, and calls
 * invalidateAll so the first pass writes every bound view.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;
import com.vw.raspberry.models.athleteLogData.DCT;
import com.vw.raspberry.models.topic.Topics;

public class FragmentAthleteLogsBindingImpl extends FragmentAthleteLogsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 10 of the bindings array; these views have ids but no bound
        // expressions, while slots 0 to 7 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutAthletes, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rvAthletePosts, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAthleteLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots because the highest index used, in sViewsWithIds and in the casts below, is
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAthleteLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view, slots 0 to 7, has its lookup tag cleared once it has been found.
        this.ivTopicAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        this.tvFollow.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Sets the refresh flag so the first executeBindings updates both the topic views and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit and falls inside both masks used in executeBindings (0x8
                // & 0x9 = 0x8, 0x8 & 0xa = 0x8), so both groups rebind. It replaces the mask,
                // which starts as all ones, rather than adding to it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, when a setter or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id to the matching setter and returns false for any other id,
        // so the caller knows it was not taken; a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setIsDataLoaded((Boolean) variable);
        }
        else if (38 == variableId) {
            setTopic((Topics) variable);
        }
        else if (6 == variableId) {
            setDct((DCT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataLoaded(@Nullable Boolean IsDataLoaded) {
        // The value is stored before bit 0x1 is marked, so a pass that sees the bit also reads the
        // new value.
        this.mIsDataLoaded = IsDataLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable Topics Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x2 marks the topic as changed; this setter follows the same store, mark,
            // notify, rebind order as setIsDataLoaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDct(@Nullable DCT Dct) {
        this.mDct = Dct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter running during this
            // pass sets its bit for the next pass, and that bit is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDataLoaded = mIsDataLoaded;
        java.lang.String tvFollowJavaLangObjectNullTvFollowAndroidStringFollowTvFollowAndroidStringUnfollow = null;
        Topics topic = mTopic;
        int vISIBLEViewVISIBLEIsDataLoaded1 = 0;
        Boolean topicAuthor_is_following = null;
        boolean isDataLoadedUnboxed = false;
        boolean topicAuthor_is_followingUnboxed = false;
        java.lang.Object topicPosts = null;
        java.lang.String topicLast_update = null;
        java.lang.String topicVoice = null;
        java.lang.String topicAvatar = null;
        java.lang.String topicTitle = null;
        java.lang.String topicsJavaLangStringTopicsTopicPosts = null;
        java.lang.String lastUpdateJavaLangStringLastUpdateTopicLast_update = null;
        java.lang.String repliesJavaLangStringRepliesTopicVoice = null;

        // 0x9 covers the loaded bit 0x1 and the refresh bit 0x8. safeUnbox turns a null flag into
        // false, so null or false gives View.INVISIBLE and only true gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(isDataLoaded)
                isDataLoadedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoaded);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isDataLoadedUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isDataLoaded) ? View.VISIBLE : View.INVISIBLE
                vISIBLEViewVISIBLEIsDataLoaded1 = ((isDataLoadedUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0xa covers the topic bit 0x2 and the refresh bit 0x8. With a null topic every field
        // stays null, yet the three format strings are still applied, to null arguments.
        if ((dirtyFlags & 0xaL) != 0) {

                if (topic != null) {
                    // read topic.posts
                    topicPosts = topic.getPosts();
                    // read topic.last_update
                    topicLast_update = topic.getLast_update();
                    // read topic.author_is_following
                    topicAuthor_is_following = topic.getAuthor_is_following();
                    // read topic.voice
                    topicVoice = topic.getVoice();
                    // read topic.avatar
                    topicAvatar = topic.getAvatar();
                    // read topic.title
                    topicTitle = topic.getTitle();
                }

                // read String.format(@string/topics, topic.posts)
                topicsJavaLangStringTopicsTopicPosts = java.lang.String.format(textView5.getResources().getString(R.string.topics), topicPosts);
                // read String.format(@string/last_update, topic.last_update)
                lastUpdateJavaLangStringLastUpdateTopicLast_update = java.lang.String.format(tvTwo.getResources().getString(R.string.last_update), topicLast_update);
                // read ViewDataBinding.safeUnbox(topic.author_is_following)
                topicAuthor_is_followingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(topicAuthor_is_following);
                // read String.format(@string/replies, topic.voice)
                repliesJavaLangStringRepliesTopicVoice = java.lang.String.format(tvThree.getResources().getString(R.string.replies), topicVoice);
            // author_is_following goes through safeUnbox, so null counts as false: true selects
            // the follow string, and false or null selects the unfollow string.
            if ((dirtyFlags & 0xaL) != 0) {
                if (topicAuthor_is_followingUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(topic.author_is_following) ? @string/follow : @string/unfollow
                tvFollowJavaLangObjectNullTvFollowAndroidStringFollowTvFollowAndroidStringUnfollow = ((topicAuthor_is_followingUnboxed) ? (tvFollow.getResources().getString(R.string.follow)) : (tvFollow.getResources().getString(R.string.unfollow)));
        }

        // All six topic-driven views are written in the same pass, so none of them is left showing
        // an older topic than the rest.
        if ((dirtyFlags & 0xaL) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivTopicAvatar, topicAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, topicsJavaLangStringTopicsTopicPosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowJavaLangObjectNullTvFollowAndroidStringFollowTvFollowAndroidStringUnfollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThree, repliesJavaLangStringRepliesTopicVoice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwo, lastUpdateJavaLangStringLastUpdateTopicLast_update);
        }
        // INVISIBLE, unlike GONE, keeps mboundView1's space in the layout while data is not
        // loaded.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(vISIBLEViewVISIBLEIsDataLoaded1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): topic
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(topic.author_is_following) false
        flag 5 (0x20L): safeUnbox(topic.author_is_following) true
        flag 6 (0x40L): safeUnbox(isDataLoaded) false
        flag 7 (0x80L): safeUnbox(isDataLoaded) true
    flag mapping end*/
}
