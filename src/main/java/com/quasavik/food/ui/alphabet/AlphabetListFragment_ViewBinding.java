/*
 * Assigns the fragment's RecyclerView field from the given view tree and sets it to null on
 * unbind. The lookup fails with the field's name if recycler_view is missing or is not a
 * RecyclerView.
 */
package com.quasavik.food.ui.alphabet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasavik.food.R;

public class AlphabetListFragment_ViewBinding implements Unbinder {
  private AlphabetListFragment target;

  @UiThread
  public AlphabetListFragment_ViewBinding(AlphabetListFragment target, View source) {
    this.target = target;

    target.rcCharacterList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcCharacterList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlphabetListFragment target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCharacterList = null;
  }
}
