/*
 * Wraps a layout whose root is a FrameLayout. The inflate overloads inflate that layout and pass
 * it to bind, which casts the root and exposes it both through getRoot and as the overlap field.
 * Both therefore return the same view.
 */
package com.skydoves.needs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.needs.R;

public final class NeedsLibraryLayoutBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlap;

  private NeedsLibraryLayoutBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlap) {
    this.rootView = rootView;
    this.overlap = overlap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsLibraryLayoutBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsLibraryLayoutBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.needs_library_layout_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static NeedsLibraryLayoutBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the overlap view, so no child lookup is needed. A root that is not
    // a FrameLayout fails here with a ClassCastException.
    FrameLayout overlap = (FrameLayout) rootView;

    return new NeedsLibraryLayoutBackgroundBinding((FrameLayout) rootView, overlap);
  }
}
