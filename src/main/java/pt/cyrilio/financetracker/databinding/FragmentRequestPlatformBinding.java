/*
 * Declares the binding for the fragment_request_platform layout. It holds eleven view references
 * as final fields and four @Bindable variables: a RequestPlatformViewModel and three
 * ObservableFloat alpha values. Each variable has an abstract setter, left to the implementing
 * subclass, and a getter that returns the stored field. The static inflate and bind methods hand
 * this layout's id to ViewDataBinding. Their overloads without a component pass DataBindingUtil's
 * default component.
 */
package pt.cyrilio.financetracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.cyrilio.financetracker.R;
import pt.cyrilio.financetracker.ui.management.request_platform.RequestPlatformViewModel;

public abstract class FragmentRequestPlatformBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final com.google.android.material.button.MaterialButton back;
    @NonNull
    public final android.widget.ImageButton collapseArrow;
    @NonNull
    public final android.view.View expand;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterSheet;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidePeekHeight;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPlatform;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recyclerviewFilter;
    @NonNull
    public final com.google.android.material.button.MaterialButton request;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPlatform;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Protected so that the subclass's setters store into it directly. getViewModel returns
     * whatever was last stored, which may be null.
     */
    @Bindable
    protected RequestPlatformViewModel mViewModel;
    /**
     * These alpha fields are ObservableFloat values rather than plain floats, so the subclass can
     * listen for later set calls on them, not just replacement of the object.
     */
    @Bindable
    protected androidx.databinding.ObservableFloat mHeaderAlpha;
    @Bindable
    protected androidx.databinding.ObservableFloat mDescriptionAlpha;
    @Bindable
    protected androidx.databinding.ObservableFloat mRecyclerviewAlpha;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive already cast, in the same order the fields are declared.
     */
    protected FragmentRequestPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , com.google.android.material.button.MaterialButton back
        , android.widget.ImageButton collapseArrow
        , android.view.View expand
        , androidx.constraintlayout.widget.ConstraintLayout filterSheet
        , androidx.constraintlayout.widget.Guideline guidePeekHeight
        , com.google.android.material.textfield.TextInputEditText inputPlatform
        , androidx.constraintlayout.widget.ConstraintLayout recyclerviewFilter
        , com.google.android.material.button.MaterialButton request
        , com.google.android.material.textfield.TextInputLayout tilPlatform
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.back = back;
        this.collapseArrow = collapseArrow;
        this.expand = expand;
        this.filterSheet = filterSheet;
        this.guidePeekHeight = guidePeekHeight;
        this.inputPlatform = inputPlatform;
        this.recyclerviewFilter = recyclerviewFilter;
        this.request = request;
        this.tilPlatform = tilPlatform;
        this.title = title;
    }

    /**
     * Abstract because the subclass must also mark dirty bits, notify listeners and request a
     * rebind. Assigning mViewModel alone would not update the views.
     */
    public abstract void setViewModel(@Nullable RequestPlatformViewModel ViewModel);
    @Nullable
    public RequestPlatformViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHeaderAlpha(@Nullable androidx.databinding.ObservableFloat HeaderAlpha);
    @Nullable
    public androidx.databinding.ObservableFloat getHeaderAlpha() {
        return mHeaderAlpha;
    }

    public abstract void setDescriptionAlpha(@Nullable androidx.databinding.ObservableFloat DescriptionAlpha);
    @Nullable
    public androidx.databinding.ObservableFloat getDescriptionAlpha() {
        return mDescriptionAlpha;
    }

    public abstract void setRecyclerviewAlpha(@Nullable androidx.databinding.ObservableFloat RecyclerviewAlpha);
    @Nullable
    public androidx.databinding.ObservableFloat getRecyclerviewAlpha() {
        return mRecyclerviewAlpha;
    }

    @NonNull
    public static FragmentRequestPlatformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent. attachToRoot decides whether the inflated view is added
        // to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestPlatformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped to inflateInternal together with this layout's
        // resource id.
        return ViewDataBinding.<FragmentRequestPlatformBinding>inflateInternal(inflater, R.layout.fragment_request_platform, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRequestPlatformBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestPlatformBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<FragmentRequestPlatformBinding>inflateInternal(inflater, R.layout.fragment_request_platform, null, false, component);
    }
    @NonNull
    public static FragmentRequestPlatformBinding bind(@NonNull android.view.View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestPlatformBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_request_platform, since that layout
        // id is what bind is given.
        return (FragmentRequestPlatformBinding)bind(component, view, R.layout.fragment_request_platform);
    }
}
