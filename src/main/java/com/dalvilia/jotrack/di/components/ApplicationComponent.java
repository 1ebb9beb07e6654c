/*
 * Singleton-scoped Dagger component built from ApplicationModule whose single entry point fills
 * the injectable fields of JoTrackApplication.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.JoTrackApplication;
import com.dalvilia.jotrack.di.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ApplicationModule.class)
@Singleton
public interface ApplicationComponent
{
    void inject(JoTrackApplication joTrackApplication);
}
