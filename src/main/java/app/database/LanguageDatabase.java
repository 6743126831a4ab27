/*
 * Creates and seeds a local SQLite database with two lookup tables, category and language, and
 * changes which languages are marked as selected. The Android helper base class calls onCreate the
 * first time the database file is opened. It calls onUpgrade when the version passed to the
 * constructor is higher than the stored one. updateLanguageSelection writes a single row's flag
 * through the writable connection the helper opens.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LanguageDatabase extends SQLiteOpenHelper
{
	


	/**
	 * Names the database file and fixes the schema version at 1. Raising this number makes the
	 * next open run onUpgrade, which wipes and reseeds both tables.
	 */
	public LanguageDatabase(Context context) {
		super(context, "SQLiteExample6.db", null, 1);
	}



	
	

	 /**
	  * Writes status into lang_selected for the row whose lang_id equals id. Other rows keep their
	  * flags, so more than one language can end up selected unless callers reset the others. The
	  * result is true even when no row matches.
	  */
	 public boolean updateLanguageSelection(int id, int status) {
	        SQLiteDatabase db= this.getWritableDatabase();
	        // The quoted status lands in an INTEGER column, so SQLite's type affinity stores it
	        // back as an integer.
	        db.execSQL("UPDATE language SET lang_selected='"+status+"' WHERE lang_id="+id);
	        return true;
	    }
		
		   
		  
		
		  
	/**
	 * Runs only when the database file does not exist yet. Schema creation and seeding happen in
	 * the same call, so a new install always starts from these rows.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(
				"CREATE TABLE category(cat_id INTEGER PRIMARY KEY, cat_name TEXT)"
		);
		// lang_selected acts as a 1/0 flag that the seed rows and updateLanguageSelection set.
		db.execSQL(
				"CREATE TABLE language(lang_id INTEGER PRIMARY KEY, lang_name TEXT, lang_selected INTEGER)"
		);




		// Category ids are fixed at 1 to 8, so code can look rows up by these numbers.
		db.execSQL("INSERT INTO category VALUES(1,'I Miss You')");
		db.execSQL("INSERT INTO category VALUES(2,'I Love You')");
		db.execSQL("INSERT INTO category VALUES(3,'Call you later')");
		db.execSQL("INSERT INTO category VALUES(4,'I am busy')");
		db.execSQL("INSERT INTO category VALUES(5,'How r you dear?')");
		db.execSQL("INSERT INTO category VALUES(6,'whats up bro')");
		db.execSQL("INSERT INTO category VALUES(7,'Good Morning')");
		db.execSQL("INSERT INTO category VALUES(8,'Good Night,Have a sweat dream.')");


		// English is the only row seeded with 1, so a fresh database has exactly one selected
		// language out of 41.
		db.execSQL("INSERT INTO language VALUES(1,'English',1)");
		db.execSQL("INSERT INTO language VALUES(2,'English(AZERTY)',0)");
		db.execSQL("INSERT INTO language VALUES(3,'English(QWERTZ)',0)");
		db.execSQL("INSERT INTO language VALUES(4,'Arabic',0)");
		db.execSQL("INSERT INTO language VALUES(5,'Bulgarian',0)");
		db.execSQL("INSERT INTO language VALUES(6,'Catalan',0)");
		db.execSQL("INSERT INTO language VALUES(7,'Croatian',0)");
		db.execSQL("INSERT INTO language VALUES(8,'Czech',0)");
		db.execSQL("INSERT INTO language VALUES(9,'Danish',0)");
		db.execSQL("INSERT INTO language VALUES(10,'Dutch',0)");

		db.execSQL("INSERT INTO language VALUES(11,'French',0)");
		db.execSQL("INSERT INTO language VALUES(12,'Finnish',0)");
		db.execSQL("INSERT INTO language VALUES(13,'Gujarati',0)");
		db.execSQL("INSERT INTO language VALUES(14,'Georgian',0)");
		db.execSQL("INSERT INTO language VALUES(15,'German',0)");
		db.execSQL("INSERT INTO language VALUES(16,'Greek',0)");
		db.execSQL("INSERT INTO language VALUES(17,'Hindi',0)");
		db.execSQL("INSERT INTO language VALUES(18,'Hebrew',0)");
		db.execSQL("INSERT INTO language VALUES(19,'Hungarian',0)");
		db.execSQL("INSERT INTO language VALUES(20,'Indonesian',0)");


		db.execSQL("INSERT INTO language VALUES(21,'Italian',0)");
		db.execSQL("INSERT INTO language VALUES(22,'Japanese',0)");
		db.execSQL("INSERT INTO language VALUES(23,'Korean',0)");
		db.execSQL("INSERT INTO language VALUES(24,'Lithuanian',0)");
		db.execSQL("INSERT INTO language VALUES(25,'Malay',0)");
		db.execSQL("INSERT INTO language VALUES(26,'Norwegian',0)");
		db.execSQL("INSERT INTO language VALUES(27,'Parsian',0)");
		db.execSQL("INSERT INTO language VALUES(28,'Portuguese',0)");
		db.execSQL("INSERT INTO language VALUES(29,'Romenian',0)");
		db.execSQL("INSERT INTO language VALUES(30,'Russian',0)");

		db.execSQL("INSERT INTO language VALUES(31,'Serbian',0)");
		db.execSQL("INSERT INTO language VALUES(32,'Spanish',0)");
		db.execSQL("INSERT INTO language VALUES(33,'Slovak',0)");
		db.execSQL("INSERT INTO language VALUES(34,'Swedish',0)");
		db.execSQL("INSERT INTO language VALUES(35,'Tagalog',0)");
		db.execSQL("INSERT INTO language VALUES(36,'Thai',0)");
		db.execSQL("INSERT INTO language VALUES(37,'Turkish',0)");
		db.execSQL("INSERT INTO language VALUES(38,'Urdu',0)");
		db.execSQL("INSERT INTO language VALUES(39,'Ukrainian',0)");
		db.execSQL("INSERT INTO language VALUES(40,'Vietnam',0)");

		db.execSQL("INSERT INTO language VALUES(41,'Kannada',0)");

	}

	/**
	 * Drops both tables and rebuilds them through onCreate, so flags changed through
	 * updateLanguageSelection return to the seeded state.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS category");
		db.execSQL("DROP TABLE IF EXISTS language");
		onCreate(db);
	}


}
