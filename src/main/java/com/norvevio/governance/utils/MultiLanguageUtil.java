/*
 * Saves a user-chosen locale in SharedPreferences through SpUtil and applies it to resources.
 * changeLanguage writes the language and country and sets the default locale. It then updates both
 * the activity's and the application's resources and recreates the activity. attachBaseContext
 * reads the same two keys back and wraps the base context in a configuration that carries that
 * locale. With no saved language the base context is returned untouched, so the system locale
 * applies.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.norvevio.governance.constant.Constants;

import java.util.Locale;

/**
 * 类描述：多语言工具类。保存用户选择的语言，默认跟随系统
 */
public class MultiLanguageUtil {

    private MultiLanguageUtil() {
        throw new UnsupportedOperationException(
                "MultiLanguageUtil is not allowed to be instantiated");
    }

    /**
     * 用保存的语言包装base context，未选择过语言时原样返回（跟随系统）
     *
     * @param base 原始context
     * @return 使用所选语言的context
     */
    public static Context attachBaseContext(Context base) {
        Locale locale = getSavedLocale(base);
        if (locale == null) {
            return base;
        }
        // Also resets the JVM default locale, so Locale-dependent formatting matches the
        // resources.
        Locale.setDefault(locale);
        // Copies the configuration so the base context's own configuration is left unchanged.
        // createConfigurationContext then returns a new context with the locale applied.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /**
     * 切换语言：保存选择，更新资源配置并重建页面
     *
     * @param activity 当前页面
     * @param language 语言，如 zh、en
     * @param country  国家，如 CN、US
     */
    public static void changeLanguage(Activity activity, String language, String country) {
        SpUtil.putString(activity, Constants.LOCALE_LANGUAGE, language);
        SpUtil.putString(activity, Constants.LOCALE_COUNTRY, country);
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        // Both resource objects are updated because the application context keeps its own
        // Resources, and recreating the activity does not touch them.
        updateResources(activity.getResources(), locale);
        updateResources(activity.getApplicationContext().getResources(), locale);
        // Recreating re-inflates the page with the new strings. Because the keys were saved first,
        // the change also holds after a restart.
        activity.recreate();
    }

    private static Locale getSavedLocale(Context context) {
        String language = SpUtil.getString(context, Constants.LOCALE_LANGUAGE, "");
        String country = SpUtil.getString(context, Constants.LOCALE_COUNTRY, "");
        // The country may be empty, which gives a language-only locale such as new Locale("en",
        // ""). Only an empty language means no choice was made.
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return new Locale(language, country);
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        // Changes the live configuration object, then pushes it back through the deprecated
        // updateConfiguration.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
