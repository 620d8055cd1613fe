/*
 * Fills AboutMeActivity's five view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup requires the id to
 * exist and the view to have the given type, and otherwise fails with an error naming the field.
 */
package com.quasavik.food.ui.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavik.food.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOpinionOne = Utils.findRequiredViewAsType(source, R.id.tv_opinion_one, "field 'tvOpinionOne'", TextView.class);
    target.tvOpinionTwo = Utils.findRequiredViewAsType(source, R.id.tv_opinion_two, "field 'tvOpinionTwo'", TextView.class);
    target.tvOpinionThree = Utils.findRequiredViewAsType(source, R.id.tv_opinion_three, "field 'tvOpinionThree'", TextView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that reaches them later, such as
    // checkFont or the icon click, would throw NullPointerException.
    target.tvInfo = null;
    target.tvOpinionOne = null;
    target.tvOpinionTwo = null;
    target.tvOpinionThree = null;
    target.ivFacebook = null;
  }
}
