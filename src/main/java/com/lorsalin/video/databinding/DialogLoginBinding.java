/*
 * Binds the LinearLayout root of dialog_login to its two TextViews and its CheckBox, each found
 * once by id and exposed as a final field. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated view to bind; both paths end in bind, which throws
 * rather than return a binding with a missing view.
 */
package com.lorsalin.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yt.vid.eo.R;

/**
 * View binding for the dialog_login layout: the login button, the agreement checkbox and the
 * agreement links.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTip;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView login;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTip,
      @NonNull CheckBox checkbox, @NonNull TextView login) {
    this.rootView = rootView;
    this.agreeTip = agreeTip;
    this.checkbox = checkbox;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.agree_tip;
      TextView agreeTip = ViewBindings.findChildViewById(rootView, id);
      if (agreeTip == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The lookup is typed by the variable, so a view with this id that is not a CheckBox fails
      // with ClassCastException rather than taking the missing-view path.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, agreeTip, checkbox, login);
    }
    // Turns the numeric id into its full resource name for the message; for example, a layout
    // lacking login fails only after agree_tip and checkbox were found, and the message names
    // login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
