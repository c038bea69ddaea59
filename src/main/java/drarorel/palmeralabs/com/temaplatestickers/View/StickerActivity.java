package drarorel.palmeralabs.com.temaplatestickers.View;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.loader.content.Loader;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadContentStickers;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadStickers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the sticker folders: first this app's own (LoadStickers), then those of other sticker apps
 * (LoadContentStickers). The second loader starts when the first is done, so the names in
 * PLApplication.folders_list, shown here, stay index-aligned with PLApplication.uri_content_list.
 */
public class StickerActivity extends Activity {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.folders_list)).setAdapter(adapter);
        start(new LoadStickers(this), () -> start(new LoadContentStickers(this), null));
    }

    private void start(Loader<HashMap<String, ArrayList<String>>> loader, Runnable next) {
        loader.registerListener(0, (done, data) -> {
            adapter.clear();
            adapter.addAll(PLApplication.folders_list);
            if (next != null) {
                next.run();
            }
        });
        loader.startLoading();
        loader.forceLoad();
    }
}
