/*
 * Binds the FrameLayout root of dialog_tip2 to a Material Components MaterialButton and three
 * TextViews. The inflate overloads inflate the layout and forward its root to bind, which looks up
 * the four children by id in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yt.vid.eo.R;

/**
 * View binding for the dialog_tip2 layout: two content lines, a close view and one button with an
 * icon.
 */
public final class DialogTip2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialButton rather than TextView, so callers get its Material-specific API, such
   * as its icon, without casting.
   */
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  private DialogTip2Binding(@NonNull FrameLayout rootView, @NonNull MaterialButton btn,
      @NonNull TextView close, @NonNull TextView content, @NonNull TextView content2) {
    this.rootView = rootView;
    this.btn = btn;
    this.close = close;
    this.content = content;
    this.content2 = content2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip2, parent, false);
    // The root was inflated unattached, so it is added here only on request; a true flag with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTip2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn;
      // If a view with this id exists but is not a MaterialButton, the assignment fails with
      // ClassCastException instead of taking the missing-view path.
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's top view to be a FrameLayout, matching the
      // return type of getRoot.
      return new DialogTip2Binding((FrameLayout) rootView, btn, close, content, content2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
