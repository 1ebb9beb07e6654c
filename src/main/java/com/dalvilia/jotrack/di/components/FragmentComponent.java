/*
 * Declares which fragment types can receive dependencies, with FragmentModule as the only source
 * of bindings. DaggerFragmentComponent implements it. Callers pick an overload by the fragment's
 * static type, and each overload fills only the fields that fragment class declares for injection.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

import dagger.Component;

/**
 * FragmentModule is the only module listed, so every binding these inject methods need must come
 * from it.
 */
@Component(modules = {FragmentModule.class})
public interface FragmentComponent {
  // One overload per fragment class; a new fragment needs a new overload here and a matching
  // implementation.
  void inject(DefaultSimpleRoundedDialogFragment fragment);

  void inject(VehiclesFragment fragment);

  void inject(MapFragment fragment);

  void inject(NotificationFragment fragment);

  void inject(ReportFragment fragment);

  void inject(SuccessChangePasswordDialogFragment fragment);

  void inject(EngineDialogFragment fragment);

  void inject(SessionExpiredDialogFragment fragment);

  void inject(NotificationDetailsDialogFragment fragment);

  void inject(CustomUrlDialogFragment fragment);

  void inject(SuccessEngineOffOrOnDialogFragment fragment);
}
