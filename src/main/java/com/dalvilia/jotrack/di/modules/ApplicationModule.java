/*
 * Dagger module that keeps the Application passed to its constructor.
 */
package com.dalvilia.jotrack.di.modules;

import android.app.Application;

import dagger.Module;

@Module
public class ApplicationModule {
    private Application mApplication;

    public ApplicationModule(Application application){
        mApplication = application;
    }

}
