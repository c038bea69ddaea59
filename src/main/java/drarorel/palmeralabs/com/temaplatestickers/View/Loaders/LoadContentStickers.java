/*
 * Background loader that scans every installed package for sticker content providers that do not
 * use this app's own authority. For each match it tries three queries and records a display name
 * and a file-list URI in two parallel lists, so the same index pairs a name with its URI. The
 * lists are appended to PLApplication's shared lists and returned in a map under "folder" and
 * "uri". A later load on the same instance returns the stored map only when a previous scan found
 * something.
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;

import java.util.ArrayList;
import java.util.HashMap;

public class LoadContentStickers extends AsyncTaskLoader<HashMap<String,ArrayList<String>>> {
    private ArrayList<String> folders_list=new ArrayList<>();
    private ArrayList<String> uri_content_list=new ArrayList<>();
    private HashMap<String,ArrayList<String>> map=new HashMap<>();
    Context mContext;

    public LoadContentStickers(Context context){
        super(context);
        mContext = context;
    }

    @Override
    public HashMap<String,ArrayList<String>> loadInBackground() {

        // An empty result is not cached, so the next load scans the packages again.
        if(folders_list.size()>0){
            return  map;
        }

        getContentProviders();


        // The shared lists get the entries in the same order, keeping the name and URI pairing by
        // index.
        PLApplication.folders_list.addAll(folders_list);
        PLApplication.uri_content_list.addAll(uri_content_list);

        map.put("folder",folders_list);
        map.put("uri",uri_content_list);



        return map;
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
    }

    /**
     * Any exception stops the whole scan. Entries added before the failure remain in the lists.
     */
    public void getContentProviders()
    {

        try{
        String _uri;
        String PATH_STICKERS = "stickers";
        String PATH_FOLDERS = "folders";
        String PATH_FILES = "files";
                try{
            PackageManager pm = PLApplication.getAppContext().getPackageManager();

            for(PackageInfo pack : PLApplication.getAppContext().getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS)) {
                ProviderInfo[] providers = pack.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (provider.authority != null) {
                        // Providers of other sticker apps, skipping this app's own provider
                        if (provider.authority.contains("palmeralabs.template.com.ContentProvider.AssetsProvider") && !provider.authority.contains(BuildConfig.CONTENT_PROVIDER_URI.substring(10, 75))) {
                            Cursor cursor;
                            _uri = "content://" + provider.authority + "/" + PATH_FILES;
                            cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(_uri), null, null, null, null);
                            
                            // A provider with both root files and stickers/files adds its
                            // application label twice, once with each URI.
                            if (cursor != null && cursor.getCount() > 0) {
                                uri_content_list.add(_uri);
                                folders_list.add(pm.getApplicationLabel(pack.applicationInfo).toString());
                            }
                            if (cursor != null) cursor.close();
                            
                            _uri = "content://" + provider.authority + "/" + PATH_STICKERS + "/" + PATH_FILES;
                            cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(_uri), null, null, null, null);

                            if (cursor != null && cursor.getCount() > 0) {
                                uri_content_list.add(_uri);
                                folders_list.add(pm.getApplicationLabel(pack.applicationInfo).toString());
                            }
                            if (cursor != null) cursor.close();
                            
                            _uri = "content://" + provider.authority + "/" + PATH_STICKERS + "/" + PATH_FOLDERS;
                            cursor = PLApplication.getAppContext().getContentResolver().query(Uri.parse(_uri), null, null, null, null);

                            if (cursor != null && cursor.getCount() > 0) {
                                // Every folder row adds authority/<name>/files without first
                                // checking that this URI returns rows.
                                int index_column = cursor.getColumnIndex("file_name");
                                String folder_name;
                                while (cursor.moveToNext()) {
                                    folder_name = cursor.getString(index_column);
                                    uri_content_list.add("content://" + provider.authority + "/" + folder_name + "/" + PATH_FILES);
                                    folders_list.add(folder_name);
                                }
                            }
                            if (cursor != null) cursor.close();


                        }
                    }
                    }
                }
            }
        }catch (Exception e){
            System.out.println("EXCEPTIO LEYENDO PAQUETES");
        }


        }
        finally
        {
            System.out.println("FINLY LEYENDO PAQUETES");
        }
    }
}
