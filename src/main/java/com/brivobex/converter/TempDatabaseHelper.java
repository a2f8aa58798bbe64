package com.brivobex.converter;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the prebuilt SQLite file named DB_NAME from assets into the app's databases directory. It
 * records the copied version as the "version" string in the default shared preferences.
 */
public class TempDatabaseHelper extends SQLiteOpenHelper{
	 private static final String DB_PATH = "/data/data/com.brivobex.converter/databases/";
	 
	  //The Android's default system path of your application database.
	 public static String DATABASE_PATH;
	              	 
	    private static final String DB_NAME = "Anbiaa.sqlite";
	    private static final int DATABASE_VERSION = 1;
	 
	     private final Context context;
	 
	    public TempDatabaseHelper(Context context) {
	                       super(context, DB_NAME, null, DATABASE_VERSION);
	        DATABASE_PATH = context.getDatabasePath(DB_NAME).getPath();
	        this.context = context;
	    }
	     
	    /**
	     * Creates a empty database on the system and rewrites it with your own database.
	     * */
	    public void createDataBase() throws IOException{
	 
	              // Both branches copy from assets, so every call overwrites the on-disk file.
	              // Only the else branch writes the version preference.
	              boolean dbExist = checkDataBase();
	 
	              if(dbExist){
	                     copyDataBase();   
	            }else{
	                 // Opening through the helper creates the databases directory and the file at
	                 // DB_NAME, so the FileOutputStream in copyDataBase has a path to write to.
	                 this.getReadableDatabase();
	                try {
	                       copyDataBase();
	                     SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
	         			SharedPreferences.Editor edit = setting.edit();
	         			// Stored as a string; checkDataBase parses it and compares it with
	         			// DATABASE_VERSION.
	         			edit.putString("version", String.valueOf(DATABASE_VERSION));
	         			edit.commit();
	                       
	                } catch (IOException e) {
	                   // An Error is not caught by callers handling the declared IOException.
	                   throw new Error("ERROR COPYING DATABASE: \n" + e);
	                 }
	           }
	     
	    }
	 
	    /**
	     * Copies the database from the local assets folder to the just created empty database in the
	     * system folder, from where it can be accessed and handled.
	     * This is done by transferring byte stream.
	     */
	    private void copyDataBase() throws IOException{
	                     //Open your local db as the input stream; both streams close on every path
	                     try (InputStream myInput = context.getAssets().open(DB_NAME)) {
	         // Path to the just created empty db
	                String outFileName = DATABASE_PATH;
	         //Open the empty db as the output stream
	                try (OutputStream myOutput = new FileOutputStream(outFileName)) {
	         //transfer bytes from the inputfile to the outputfile
	                byte[] buffer = new byte[1024];
	                int length;
	                while ((length = myInput.read(buffer))>0){
	                         myOutput.write(buffer, 0, length);
	                }
	                //Close the streams
	                myOutput.flush();
	                myOutput.close();
	                myInput.close();
	                }
	                }
	     
	    }
	     
	    /**
	     * Returns true only when the file opens read-only and the stored version equals
	     * DATABASE_VERSION. A missing preference reads as "0", so the file counts as absent. A
	     * non-numeric value makes parseInt throw NumberFormatException.
	     */
	    private boolean checkDataBase(){
	          SQLiteDatabase checkDB = null;
	          try{
	                  // Throws SQLiteException when the file is missing or unreadable; that case
	                  // is expected and only logged.
	                  checkDB = SQLiteDatabase.openDatabase(DATABASE_PATH,null,SQLiteDatabase.OPEN_READONLY);
	          }catch(SQLiteException e){
	                          // database does't exist yet.
	              Log.e("TEMP", "NOT ERROR JUST CHECK DATABASE EXIST", e);
	         }
	          if(checkDB != null){
	                  checkDB.close();
	          }
	          boolean dbExist = checkDB != null;
	  		if (dbExist)
	  		{

	  		SharedPreferences prefs =PreferenceManager.getDefaultSharedPreferences(context);
	       int PreferenceVersion = Integer.parseInt(prefs.getString("version", "0"));
	  			
	  		if	(PreferenceVersion==DATABASE_VERSION)
	  			{
	  				dbExist=true;
	  			}else
	  			{
	  				dbExist=false;
	  			}
	  			
	  			}
	          return dbExist ;
	    }

	    /**
	     * Empty because the schema and data come from the copied asset file.
	     */
	    @Override
	    public void onCreate(SQLiteDatabase db) {
	    }
	 
	    /**
	     * Only shows a toast; no schema change is made here.
	     */
	    @Override
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	 
	    Toast.makeText(context, "update", Toast.LENGTH_LONG).show();
	    }

}
