/*
 * Declares the title, date and body text views of a tweet row and the TweetItem they show, with
 * setTweet left to ItemTweetsBindingImpl. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_tweets to ViewDataBinding's inflateInternal or bind.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.model.TweetItem;

/**
 * Binding for R.layout.item_tweets: the title, date and text of a tweet.
 */
public abstract class ItemTweetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView title;

  /**
   * Returned by getTweet; ItemTweetsBindingImpl.setTweet stores into it before requesting the
   * rebind.
   */
  @Bindable
  protected TweetItem mTweet;

  /**
   * The three views come in as body, date, title; ItemTweetsBindingImpl passes them from binding
   * indices 3, 2 and 1.
   */
  protected ItemTweetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView body,
      MaterialTextView date,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.date = date;
    this.title = title;
  }

  public abstract void setTweet(@Nullable TweetItem tweet);

  @Nullable
  public TweetItem getTweet() {
    return mTweet;
  }

  @NonNull
  public static ItemTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false inflates with root's layout params without adding the row to root.
    return ViewDataBinding.<ItemTweetsBinding>inflateInternal(inflater, R.layout.item_tweets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTweetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params.
    return ViewDataBinding.<ItemTweetsBinding>inflateInternal(inflater, R.layout.item_tweets, null, false, component);
  }

  @NonNull
  public static ItemTweetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTweetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_tweets; the binding found for it is cast to this type.
    return (ItemTweetsBinding)bind(component, view, R.layout.item_tweets);
  }
}
