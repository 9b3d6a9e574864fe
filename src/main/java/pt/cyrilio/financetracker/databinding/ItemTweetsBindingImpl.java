/*
 * Fills a tweet row's title, date and body text views from a TweetItem. setTweet and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock on this object and copies the three strings into the views, passing null to each
 * when the tweet is null.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_tweets: the title, date and text of a tweet.
 */
public class ItemTweetsBindingImpl extends ItemTweetsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include or id-only tables, so mapBindings relies on binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTweetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four tagged views are mapped: the root LinearLayout at 0, then title at 1, date at 2 and
    // body at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTweetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Binding tags are cleared once each view is held in a field; setRootTag marks the root so the
    // binding can be found from it.
    this.body.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2, so the first pass writes null text before any
    // tweet is set.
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
        // Nonzero flags mean a pending executeBindings has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 matches the id setTweet passes to notifyPropertyChanged; other ids return false without
    // change.
    if (16 == variableId) {
      setTweet((pt.cyrilio.financetracker.model.TweetItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTweet(@Nullable pt.cyrilio.financetracker.model.TweetItem Tweet) {
    this.mTweet = Tweet;
    synchronized(this) {
      // Marks the tweet bit only; the text changes when executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, since the local field count passed up was 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out while holding the lock makes a setTweet during the writes below
      // schedule a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.cyrilio.financetracker.model.TweetItem tweet = mTweet;
    java.lang.String tweetTitle = null;
    java.lang.String tweetDate = null;
    java.lang.String tweetBody = null;
    // Either bit passes the 0x3 mask, so a plain invalidateAll (0x2) rewrites the views from the
    // current tweet just as setTweet (0x1) does.
    if ((dirtyFlags & 0x3L) != 0) {
      if (tweet != null) {
          // read tweet.title
          tweetTitle = tweet.getTitle();
          // read tweet.date
          tweetDate = tweet.getDate();
          // read tweet.body
          tweetBody = tweet.getBody();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, tweetBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, tweetDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, tweetTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tweet
      flag 1 (0x2L): null
  flag mapping end*/
}
