/*
 * ButterKnife binding for CustomToast: it looks up the message text, icon and root layout inside
 * the inflated toast view and assigns them to the toast's fields, and unbind() nulls them again.
 */
package com.quasavik.food.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavik.food.R;

public class CustomToast_ViewBinding implements Unbinder {
  private CustomToast target;

  @UiThread
  public CustomToast_ViewBinding(CustomToast target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing from the toast layout.
    target.tvToastMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvToastMessage'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.iv_toast_icon, "field 'imgView'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_custom_toast, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomToast target = this.target;
    // Calling unbind() a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToastMessage = null;
    target.imgView = null;
    target.layout = null;
  }
}
