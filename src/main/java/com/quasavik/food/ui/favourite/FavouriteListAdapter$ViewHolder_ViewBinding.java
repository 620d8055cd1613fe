/*
 * ButterKnife view binding for one favourite-list row: the constructor finds six views inside the
 * row's root view by their ids and stores each in the matching field of
 * FavouriteListAdapter.ViewHolder, and unbind() later sets those fields back to null. The holder's
 * own ButterKnife.bind call creates this binding, so the fields are usable once that constructor
 * returns.
 */
package com.quasavik.food.ui.favourite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavik.food.R;

public class FavouriteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is set to null by unbind() and also serves as the marker
   * that bindings were cleared.
   */
  private FavouriteListAdapter.ViewHolder target;

  @UiThread
  public FavouriteListAdapter$ViewHolder_ViewBinding(FavouriteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvMainFood = Utils.findRequiredViewAsType(source, R.id.tv_main_food, "field 'tvMainFood'", TextView.class);
    target.tvCombineFood = Utils.findRequiredViewAsType(source, R.id.tv_combine_food, "field 'tvCombineFood'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.ivFavourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteListAdapter.ViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.tvMainFood = null;
    target.tvCombineFood = null;
    target.tvStatus = null;
    target.relativeLayout = null;
    target.ivFavourite = null;
  }
}
