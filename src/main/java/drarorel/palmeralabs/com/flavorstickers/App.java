/*
 * Launcher activity that copies two build-time values from BuildConfig into PLApplication's static
 * fields and saved strings, then opens StickerActivity and finishes itself so it does not stay on
 * the back stack.
 */
package drarorel.palmeralabs.com.flavorstickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

public class App extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);

        // The static fields are assigned before StickerActivity starts, so they are already set
        // when it runs in this process.
        PLApplication.in_app_no_ads_sku=BuildConfig.in_app_no_ads_sku;
        PLApplication.pk_r_p=BuildConfig.pk_r_p;
        //init
        PLApplication.save_string("in_app_no_ads_sku",BuildConfig.in_app_no_ads_sku);
        PLApplication.save_string("pk_r_p",BuildConfig.pk_r_p);

        Intent intent = new Intent(this, StickerActivity.class);

        startActivity(intent);
        finish();

    }
}
