/*
 * Runs the app from its launch intent under Robolectric and checks what the user would see. The
 * launcher copies its BuildConfig keys into PLApplication and into the default preferences, then
 * hands over to StickerActivity. StickerActivity lists this app's folders first, then those of any
 * installed app that exposes a provider at OTHER, with PLApplication.uri_content_list kept row for
 * row beside the shown names.
 */
package drarorel.palmeralabs.com.flavorstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.preference.PreferenceManager;
import android.widget.ListView;

import drarorel.palmeralabs.com.temaplatestickers.ContentProvider.AssetsProvider;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String OWN = drarorel.palmeralabs.com.temaplatestickers.BuildConfig.CONTENT_PROVIDER_URI;
    private static final String OTHER = "palmeralabs.template.com.ContentProvider.AssetsProvider.app_cats";

    @Test
    public void launcherSetsAndSavesKeysThenOpensStickerScreen() throws Exception {
        Activity app = StartApp.launch();

        assertEquals(BuildConfig.in_app_no_ads_sku, PLApplication.in_app_no_ads_sku);
        assertEquals(BuildConfig.pk_r_p, PLApplication.pk_r_p);
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(BuildConfig.in_app_no_ads_sku, saved.getString("in_app_no_ads_sku", null));
        assertEquals(BuildConfig.pk_r_p, saved.getString("pk_r_p", null));
        assertEquals(StickerActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        // The launcher finishes itself after it starts the sticker screen.
        assertTrue(app.isFinishing());
    }

    @Test
    public void stickerScreenListsOwnFolders() throws Exception {
        ListView list = StartApp.stickerScreen(StartApp.launch(), 2);

        // Each app gives two rows, its label and then its folder name; here both rows point at
        // stickers/files, as the uri assertion below shows.
        assertEquals(Arrays.asList("Stickers", "stickers"), StartApp.rows(list));
        assertEquals(StartApp.rows(list), PLApplication.folders_list);
        assertEquals(Arrays.asList(OWN + "stickers/files", OWN + "stickers/files"), PLApplication.uri_content_list);
    }

    @Test
    public void stickerScreenListsOtherStickerApps() throws Exception {
        PackageInfo cats = new PackageInfo();
        cats.packageName = "com.example.catstickers";
        cats.applicationInfo = new ApplicationInfo();
        cats.applicationInfo.packageName = cats.packageName;
        cats.applicationInfo.nonLocalizedLabel = "Cat Stickers";
        ProviderInfo provider = new ProviderInfo();
        provider.authority = OTHER;
        provider.packageName = cats.packageName;
        cats.providers = new ProviderInfo[]{provider};
        // The fake package's nonLocalizedLabel is what appears as its label row, Cat Stickers.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cats);
        // Registers this app's own AssetsProvider under OTHER, so the fake app serves the same
        // stickers data; its rows come out as the label and then cats, the folder under stickers.
        Robolectric.setupContentProvider(AssetsProvider.class, OTHER);

        // Four rows: the two own rows from the first loader and two from the second.
        ListView list = StartApp.stickerScreen(StartApp.launch(), 4);

        assertEquals(Arrays.asList("Stickers", "stickers", "Cat Stickers", "cats"), StartApp.rows(list));
        assertEquals(Arrays.asList(OWN + "stickers/files", OWN + "stickers/files",
                "content://" + OTHER + "/stickers/files", "content://" + OTHER + "/cats/files"), PLApplication.uri_content_list);
    }
}
