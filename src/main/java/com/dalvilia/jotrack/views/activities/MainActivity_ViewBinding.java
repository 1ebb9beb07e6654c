/*
 * Binds MainActivity's bottomNavigation field by finding R.id.bottomNavigation in a source view,
 * which is the window's decor view by default, and requiring it to be a MeowBottomNavigation.
 * unbind sets the field to null and throws if it is called twice.
 */
package com.dalvilia.jotrack.views.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.dalvilia.jotrack.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", MeowBottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
  }
}
