/*
 * Binds the item_last_change layout to a LastChangeItem. It holds the layout's views as final
 * fields and keeps the current item in a bindable field. Static factories either inflate the
 * layout or wrap a view that is already inflated. Every factory overload funnels into the base
 * class inflateInternal or bind with R.layout.item_last_change, and the shorter ones fill in the
 * default binding component. The abstract setItem is where a concrete subclass records the item
 * and schedules a refresh of the views, and getItem only reads back what setItem last stored.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.accounts.last_change.LastChangeItem;

public abstract class ItemLastChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView change;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineSart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutIdentification;

  @NonNull
  public final TextView name;

  /**
   * Written by the subclass's setItem and read back by getItem; null until an item is set.
   */
  @Bindable
  protected LastChangeItem mItem;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to the base class.
   */
  protected ItemLastChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change, Guideline guidelineEnd, Guideline guidelineRight, Guideline guidelineSart,
      ImageView icon, LinearLayout layoutIdentification, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.guidelineEnd = guidelineEnd;
    this.guidelineRight = guidelineRight;
    this.guidelineSart = guidelineSart;
    this.icon = icon;
    this.layoutIdentification = layoutIdentification;
    this.name = name;
  }

  public abstract void setItem(@Nullable LastChangeItem item);

  @Nullable
  public LastChangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_last_change and returns the binding tied to its root; with attachToRoot false
    // the root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemLastChangeBinding>inflateInternal(inflater, R.layout.item_last_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemLastChangeBinding>inflateInternal(inflater, R.layout.item_last_change, null, false, component);
  }

  public static ItemLastChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated item_last_change view; the cast holds because the
    // layout id selects this binding type.
    return (ItemLastChangeBinding)bind(component, view, R.layout.item_last_change);
  }
}
