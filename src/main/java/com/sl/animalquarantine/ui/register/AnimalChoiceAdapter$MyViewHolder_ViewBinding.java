/*
 * Connects a MyViewHolder's text and close-icon fields to the views with ids tv_item_animal and
 * iv_item_animal_close in the item view. Binding fails at once if either view is missing or of the
 * wrong type. unbind clears both fields and the target reference, and a second call throws
 * IllegalStateException.
 */
package com.sl.animalquarantine.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AnimalChoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnimalChoiceAdapter.MyViewHolder target;

  @UiThread
  public AnimalChoiceAdapter$MyViewHolder_ViewBinding(AnimalChoiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItemAnimal = Utils.findRequiredViewAsType(source, R.id.tv_item_animal, "field 'tvItemAnimal'", TextView.class);
    target.ivItemAnimalClose = Utils.findRequiredViewAsType(source, R.id.iv_item_animal_close, "field 'ivItemAnimalClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalChoiceAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tvItemAnimal = null;
    target.ivItemAnimalClose = null;
  }
}
