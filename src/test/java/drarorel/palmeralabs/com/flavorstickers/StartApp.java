package drarorel.palmeralabs.com.flavorstickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as the launcher does, follows App to the screen it opens, lets the loaders
 * finish and prints the folders that the screen lists (README: mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the launcher activity; the launched activity is returned. */
    public static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows App to the screen it starts and waits for the screen's list to hold count rows. */
    public static ListView stickerScreen(Activity app, int count) throws Exception {
        ListView list = start(shadowOf(app).getNextStartedActivity()).findViewById(
                drarorel.palmeralabs.com.temaplatestickers.R.id.folders_list);
        for (int i = 0; i < 500 && list.getCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /** The rows that the list shows, in order. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }

    @Test
    public void start() throws Exception {
        rows(stickerScreen(launch(), Integer.MAX_VALUE)).forEach(System.out::println);
    }
}
