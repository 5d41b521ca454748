/*
 * Binds the eleven TextViews of the farm-user detail fragment to its fields by resource id, and
 * clears them on unbind. The constructor looks up every field in the given root view. unbind may
 * run only once, since it nulls its fragment reference before nulling the fields.
 */
package com.sl.animalquarantine.ui.assign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;

public class AssignUserFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private AssignUserFragment target;

  @UiThread
  public AssignUserFragment_ViewBinding(AssignUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, and the
    // quoted field name appears in the error.
    target.tvAssignUserPig = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_pig, "field 'tvAssignUserPig'", TextView.class);
    target.tvAssignUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_number, "field 'tvAssignUserNumber'", TextView.class);
    target.tvAssignUserEar = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_ear, "field 'tvAssignUserEar'", TextView.class);
    target.tvAssignUserWhh = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_whh, "field 'tvAssignUserWhh'", TextView.class);
    target.tvAssignUserCl = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_cl, "field 'tvAssignUserCl'", TextView.class);
    target.tvAssignUserYu = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_yu, "field 'tvAssignUserYu'", TextView.class);
    target.tvAssignUserPerson = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_person, "field 'tvAssignUserPerson'", TextView.class);
    target.tvAssignUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_phone, "field 'tvAssignUserPhone'", TextView.class);
    target.tvAssignUserCardType = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_card_type, "field 'tvAssignUserCardType'", TextView.class);
    target.tvAssignUserCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_card_number, "field 'tvAssignUserCardNumber'", TextView.class);
    target.tvAssignUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_assign_user_address, "field 'tvAssignUserAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignUserFragment target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to the views of a destroyed layout.
    target.tvAssignUserPig = null;
    target.tvAssignUserNumber = null;
    target.tvAssignUserEar = null;
    target.tvAssignUserWhh = null;
    target.tvAssignUserCl = null;
    target.tvAssignUserYu = null;
    target.tvAssignUserPerson = null;
    target.tvAssignUserPhone = null;
    target.tvAssignUserCardType = null;
    target.tvAssignUserCardNumber = null;
    target.tvAssignUserAddress = null;
  }
}
