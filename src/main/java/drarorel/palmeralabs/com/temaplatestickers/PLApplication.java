package drarorel.palmeralabs.com.temaplatestickers;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * The app's Application class: it holds the app context and the values that App and the loaders share.
 */
public class PLApplication extends Application {
    public static String in_app_no_ads_sku;
    public static String pk_r_p;
    // Index-aligned: folders_list.get(i) is listed at uri_content_list.get(i).
    public static ArrayList<String> folders_list = new ArrayList<>();
    public static ArrayList<String> uri_content_list = new ArrayList<>();
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        folders_list.clear();
        uri_content_list.clear();
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getStringPL(int id) {
        return context.getString(id);
    }

    public static void save_string(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
