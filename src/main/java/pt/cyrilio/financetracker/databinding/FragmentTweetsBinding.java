/*
 * Gives typed access to the tweets screen's views: toolbar, list, and the loading, no-internet and
 * generic-error panels. It has no bound variables. Every inflate or bind overload reaches
 * ViewDataBinding with R.layout.fragment_tweets, which creates the concrete subclass. The five
 * views are stored once, in final non-null fields, and the caller shows one panel or the list by
 * visibility.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.fragment_tweets: toolbar, the tweets list and the loading and error views.
 */
public abstract class FragmentTweetsBinding extends ViewDataBinding {
  /**
   * Plain View like the other two panels: visibility changes need no cast, but anything else does.
   */
  @NonNull
  public final View layoutGenericError;

  @NonNull
  public final View layoutLoading;

  @NonNull
  public final View layoutNoInternet;

  @NonNull
  public final RecyclerView rvTweets;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentTweetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutGenericError,
      View layoutLoading,
      View layoutNoInternet,
      RecyclerView rvTweets,
      MaterialToolbar toolbar) {
    // Stores the views as given. The subclass owns the slot-to-parameter mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGenericError = layoutGenericError;
    this.layoutLoading = layoutLoading;
    this.layoutNoInternet = layoutNoInternet;
    this.rvTweets = rvTweets;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil, null unless set. With attachToRoot false, root
    // contributes only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTweetsBinding>inflateInternal(inflater, R.layout.fragment_tweets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTweetsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTweetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTweetsBinding>inflateInternal(inflater, R.layout.fragment_tweets, null, false, component);
  }

  @NonNull
  public static FragmentTweetsBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from fragment_tweets, identified by the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTweetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTweetsBinding)bind(component, view, R.layout.fragment_tweets);
  }
}
