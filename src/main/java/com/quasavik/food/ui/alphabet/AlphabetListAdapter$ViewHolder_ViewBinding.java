/*
 * Sets a ViewHolder's card and image fields from its row view, then sets them to null on unbind.
 * Each lookup requires the id to be present and of the stated type, and otherwise fails with the
 * field's name.
 */
package com.quasavik.food.ui.alphabet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavik.food.R;

public class AlphabetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlphabetListAdapter.ViewHolder target;

  @UiThread
  public AlphabetListAdapter$ViewHolder_ViewBinding(AlphabetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card is the view the adapter attaches its click listener to, and the image shows the
    // letter badge.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivAlphabet = Utils.findRequiredViewAsType(source, R.id.iv_alphabet, "field 'ivAlphabet'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlphabetListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivAlphabet = null;
  }
}
