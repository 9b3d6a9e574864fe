/*
 * Fills the ActivityMainBinding fields by mapping the inflated view tree into a four-slot array,
 * and keeps the dirty-flag bookkeeping that data binding checks around a rebind. With no variables
 * or expressions, a rebind only clears the flags.
 */
package pt.cyrilio.financetracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;

/**
 * Binding for R.layout.activity_main: the drawer, its navigation view, the nav host and the ad
 * banner container.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot; slot 0 holds the root, so the root needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_nav_host_fragment, 1);
    sViewsWithIds.put(R.id.adContainer, 2);
    sViewsWithIds.put(R.id.navView, 3);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table above: 2 is adContainer, 0 the DrawerLayout root, 1 the nav host and
    // 3 the navigation view, reordered here to match the superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (com.google.android.material.navigation.NavigationView) bindings[3]
        );
    this.drawerLayout.setTag(null);
    // Tags the root so that a later bind on it can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises the single flag so that the rebind it requests has work pending.
        mDirtyFlags = 0x1L;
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
      // Reports any variable as set without storing it.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
