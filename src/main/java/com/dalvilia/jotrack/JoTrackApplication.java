/*
 * Application subclass that exposes itself through a static accessor, applies the saved language
 * and builds the dependency-injection component at startup. The static field is set before
 * super.onCreate, so getContext returns the instance as soon as onCreate starts; before that it
 * returns null. The saved language is applied again on each configuration change.
 */
package com.dalvilia.jotrack;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.dalvilia.jotrack.di.components.ApplicationComponent;
import com.dalvilia.jotrack.di.components.DaggerApplicationComponent;
import com.dalvilia.jotrack.di.modules.ApplicationModule;
import com.dalvilia.jotrack.utils.LanguageUtil;

public class JoTrackApplication extends Application {

    private ApplicationComponent mApplicationComponent;
    private static JoTrackApplication application;

    public static Context getContext(){
        return application;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();

        LanguageUtil.loadSavedLanguage(this);

        // To load WebView
        WebView webView = new WebView(this);
        // The instance is destroyed at once; only the side effect of creating it is kept, and no
        // WebView is held.
        webView.destroy();

        // The component is built only here, so getApplicationComponent returns null if it is
        // called before onCreate.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        Iconify.with(new FontAwesomeModule());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageUtil.loadSavedLanguage(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
