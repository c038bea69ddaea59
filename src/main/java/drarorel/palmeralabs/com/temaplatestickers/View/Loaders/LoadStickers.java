/*
 * Background loader that lists the sticker sources of this app's own provider at
 * CONTENT_PROVIDER_URI. It adds the root files under the app name, stickers/files under a second
 * string resource, and each entry from "folders" whose own files query returns rows. Names and
 * URIs go into two parallel lists, which are appended to PLApplication's shared lists and returned
 * in a map under "folder" and "uri". A non-empty earlier result on the same instance is returned
 * without querying again.
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoadStickers extends AsyncTaskLoader<HashMap<String,ArrayList<String>>> {
    private ArrayList<String> folders_list=new ArrayList<>();
    private ArrayList<String> uri_content_list=new ArrayList<>();
    private HashMap<String,ArrayList<String>> map=new HashMap<>();
    Context mContext;

    public LoadStickers(Context context){
        super(context);
        mContext = context;
    }

    @Override
    public HashMap<String,ArrayList<String>> loadInBackground() {

        if(folders_list.size()>0){
            return  map;
        }

        load_folders();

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

    public void load_folders(){
        System.out.println("BuildConfig.CONTENT_PROVIDER_URI________________________---"+BuildConfig.CONTENT_PROVIDER_URI);
        Cursor cursor;
        //<<<<<<<<<Folder HOME>>>>>>>>>
            cursor = PLApplication.getAppContext().getContentResolver().query( Uri.parse(BuildConfig.CONTENT_PROVIDER_URI+ "files"),null, null, null, null);
            if(cursor.getCount()>0){
                folders_list.add(PLApplication.getStringPL(R.string.app_name));
                uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+"files");
            }
            cursor.close();
        //<<<<<<<<<Folder HOME/>>>>>>>>>

        //<<<<<<<<<Folder STICKER-FILES>>>>>>>>>
            cursor = PLApplication.getAppContext().getContentResolver().query( Uri.parse(BuildConfig.CONTENT_PROVIDER_URI+ "stickers/files"),null, null, null, null);
            if(cursor!=null && cursor.getCount()>0){
                folders_list.add(PLApplication.getStringPL(R.string.gccl_app_name));
                uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+ "stickers/files");
            }
            if(cursor!=null) cursor.close();
        //<<<<<<<<<Folder STICKER-FILES/>>>>>>>>>

        //<<<<<<<<<other folder>>>>>>>>>
            cursor = PLApplication.getAppContext().getContentResolver().query( Uri.parse(BuildConfig.CONTENT_PROVIDER_URI+ "folders"),null, null, null, null);
            if(cursor!=null && cursor.getCount()>0){
                int index_column = cursor.getColumnIndex("file_name");
                // A count above zero ensures a first row, so the do-while reads it before
                // advancing.
                cursor.moveToFirst();
                do {
                    String folder_name = cursor.getString(index_column);
                    // Each folder is probed through its own files URI, and only folders that
                    // return rows are listed.
                    Cursor cursor_int = PLApplication.getAppContext().getContentResolver().query( Uri.parse(BuildConfig.CONTENT_PROVIDER_URI+folder_name+"/files"),null, null, null, null);
                    if(cursor_int!=null && cursor_int.getCount()>0){
                        folders_list.add(folder_name);
                        uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+folder_name+"/files");

                    }
                    if(cursor_int!=null) cursor_int.close();
                } while (cursor.moveToNext());

            }
            if(cursor!=null) cursor.close();
        //<<<<<<<<<other folder/>>>>>>>>>
    }
}
