/*
 * Builds and fills a single SQLite table, "files", that lists sticker folders and files with
 * content URIs built on CONTENT_PROVIDER_URI. onCreate drops and recreates the table, then runs
 * the statements in the stickers.sql asset when that asset can be opened, or otherwise walks the
 * asset tree and inserts one row per folder and per leaf entry. Any version change, up or down,
 * reruns onCreate, so the table is rebuilt rather than migrated. Instances come only from
 * newInstance because the constructor is private.
 */
package drarorel.palmeralabs.com.temaplatestickers.Model;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;

import java.io.IOException;
import java.io.InputStream;

public class DataBaseModel extends SQLiteOpenHelper {

    private static String DATABASE_NAME="stickers.db";
    public static String FILE_DB = "stickers.sql";
    public static final String TABLE_FILES = "files"; 
    private final String DROP_TABLE_FILES = "DROP TABLE IF EXISTS \"files\";";
    /**
     * Column order here differs from the INSERTs in readAssets, which always name their columns
     * explicitly.
     */
    private final String CREATE_TABLE_FILES = "CREATE TABLE `files` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`file_name` TEXT,`type` TEXT,`parent` TEXT,`uri` TEXT);";

    // Columnas de la tabla 
    public static final String COLUMN_ID_ROW = "_id";
    public static final String COLUMN_NAME_FILE = "file_name";
    public static final String COLUMN_TYPE_FILE = "type";
    public static final String COLUMN_PARENT = "parent";
    public static final String COLUMN_URI = "uri";

    private Context context;

    private DataBaseModel(Context context) {
        super(context, DATABASE_NAME, null, BuildConfig.DATABASE_VERSION);
        this.context=context;
    }

    /**
     * Supplies the text written to the type column: FOLDER gives "folder" and FILE gives "file".
     */
    public enum TYPE_FILE {
        FOLDER(0),
        FILE(1);

        String values = "";

        /**
         * Any int other than 0 or 1 would leave values as the empty string.
         */
        TYPE_FILE(int value){
            switch(value){
                case 0: values = "folder"; break;
                case 1: values = "file"; break;
            }
        }

        public String getValue(){
            return this.values;
        }
    }

    public static DataBaseModel newInstance(Context context) {
        return new DataBaseModel(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(DROP_TABLE_FILES);
        db.execSQL(CREATE_TABLE_FILES);

        // The asset is read here only to test that it exists; readSQLFile reads it again.
        if(loadDataFromAsset(FILE_DB)!=null){
            Log.d("INIT DB","init");
            readSQLFile(db);
        }else{
            readAssets("","",db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion){
            this.onCreate(db);
        }

    }

    // SQLiteOpenHelper sends a lower version here, not to onUpgrade.
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Inserts a folder row for folder_raiz, then recurses into each child that lists entries and
     * inserts a file row for every other child. For example, folder_raiz "stickers/cats" becomes
     * "stickers/cats/", splits into ["stickers","cats"], and gives padre "stickers". The root call
     * ("") and a top-level folder such as "stickers/" split to one segment, so padre stays "".
     */
    private void readAssets(String folder_raiz,String name_folder,SQLiteDatabase db) {
        Resources res = context.getResources();
        try {
            String[] files_folder = res.getAssets().list(folder_raiz);

            if(folder_raiz.length()>0){
                folder_raiz+="/";
            }

            String[] folderSplit = folder_raiz.split("/");



            String padre="";

            if(folderSplit.length>1){
                int last_position=folderSplit.length-2;
                padre = folderSplit[last_position];
            }

            db.execSQL("INSERT INTO " + TABLE_FILES + "( "+COLUMN_NAME_FILE+","+COLUMN_PARENT+","+COLUMN_URI+","+COLUMN_TYPE_FILE+")"+   " values(?, ?, ?, ? );",
                    new Object[]{name_folder, padre, BuildConfig.CONTENT_PROVIDER_URI+folder_raiz, TYPE_FILE.FOLDER.getValue()});

            for (String file_name : files_folder) {


                String asset_direction = "";
                if (folder_raiz.length() == 0)
                    asset_direction = file_name;
                else
                    asset_direction = folder_raiz + file_name;


                String[] lista_en_el_directorio_directo = res.getAssets().list(asset_direction);
                int cantidad_elementos = lista_en_el_directorio_directo.length;

                // Only the child count decides the type, so an asset folder with no entries gets a
                // file row.
                if (cantidad_elementos > 0) {
                    readAssets(asset_direction,file_name,db);
                } else {
                    // File rows take the folder's own name as parent, while folder rows take the
                    // segment above it.
                    db.execSQL("INSERT INTO " + TABLE_FILES + "( "+COLUMN_NAME_FILE+","+COLUMN_PARENT+","+COLUMN_URI+","+COLUMN_TYPE_FILE+")"+   " values(?, ?, ?, ? );",
                            new Object[]{file_name, name_folder, BuildConfig.CONTENT_PROVIDER_URI+folder_raiz+file_name, TYPE_FILE.FILE.getValue()});


                }
            }
        }catch(IOException e) {
           e.printStackTrace();

        }


    }

    /**
     * Splits the script on every ';' and runs each piece separately. A piece that throws is logged
     * and skipped, so the remaining statements still run.
     */
    private void readSQLFile(SQLiteDatabase db) {
        String sql = loadDataFromAsset(FILE_DB);
        if(sql == null)
            return;

        for(String query:sql.split(";")){

            Log.d("INIT DB",query);
            try{
                db.execSQL(query);
            }catch (Exception e){
                Log.d("queryDB", sql + " Exception ->  Type: "+e.toString());
            }
        }


    }

    /**
     * Returns null when the asset cannot be opened. The buffer is sized from available() and
     * decoded with the platform default charset.
     */
    public String loadDataFromAsset(String name) {
        String data = null;
        try {
            InputStream is = context.getAssets().open(name);

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            data = new String(buffer);

        } catch (IOException ex) {
            return null;
        }
        return data;
    }
}
