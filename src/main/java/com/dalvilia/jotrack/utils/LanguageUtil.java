/*
 * Switches the app's locale and reads back the saved language choice. loadSavedLanguage pulls a
 * language from the app's SharedPreferences class and applies it through updateLocalLanguage. The
 * Arabic check compares the stored numeric language code with the number parsed from LANG_CODE_AR.
 */
package com.dalvilia.jotrack.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.dalvilia.jotrack.JoTrackApplication;
import com.dalvilia.jotrack.dao.SharedPreferences;

import java.util.Locale;

public class LanguageUtil {

    // helper method for updating the local language
    public static void updateLocalLanguage(String languageToLoad, Context context) {
        Locale locale = new Locale(languageToLoad);
        // Sets the JVM-wide default locale as well as the resources' locale, so formatting that
        // uses Locale.getDefault follows the same language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    //helper method for applying the saved localization language, if one was saved

    public static void loadSavedLanguage(Context context) {

        String savedLanguage = new SharedPreferences(context).loadSavedLanguage();
        // With nothing saved, the current locale is left as it is.
        if (savedLanguage != null) {
            updateLocalLanguage(savedLanguage, context);
        }
    }

    public static boolean checkIsLanguageArabic(Context context) {
        return new SharedPreferences(context).getLanguageCode() == Integer.parseInt(Constants.LANG_CODE_AR.getValue());
    }


    public static String getLanguage() {
        if (LanguageUtil.checkIsLanguageArabic(JoTrackApplication.getContext()))
            return Constants.LANG_AR.getValue();
        else
            return Constants.LANG_EN.getValue();
    }



}
