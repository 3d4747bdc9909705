/*
 * Builds a local SQLite table of premium rates from the bundled tbp.csv asset when the database is
 * first created, and answers single-rate lookups by plan, term and age. onCreate creates the table
 * and loads each CSV line as one row, and onUpgrade drops the table and reloads it. getTBP opens
 * the database, reads the one matching rate, then closes it again.
 */
package com.norrovio.lic_bima_bachat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DbHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bimabachat.db";
    /**
     * Raising this number makes the helper call onUpgrade on existing installs, which rebuilds the
     * whole table from the asset.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_TBP = "tbp";
    // rows plan,term,age,rate : tabular single premium per 1000 S.A., without tax
    private static final String TBP_FILE = "tbp.csv";

    private final Context context;

    public DbHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key means that a repeated plan, term and age line in the CSV fails its
        // insert with a constraint error.
        db.execSQL("CREATE TABLE " + TABLE_TBP + " (plan INTEGER, term INTEGER, age INTEGER, rate REAL, "
                + "PRIMARY KEY (plan, term, age))");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(TBP_FILE)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The split strings are bound as parameters in column order, and SQLite's column
                // affinity stores them as the declared INTEGER and REAL types.
                db.execSQL("INSERT INTO " + TABLE_TBP + " VALUES (?, ?, ?, ?)", line.split(","));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + TBP_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TBP);
        onCreate(db);
    }

    public double getTBP(int age, int term, int plan) {
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT rate FROM " + TABLE_TBP + " WHERE plan = ? AND term = ? AND age = ?",
                new String[]{String.valueOf(plan), String.valueOf(term), String.valueOf(age)})) {
            // Callers must pass a plan, term and age that exist in the table, because the first
            // row is read without checking whether one was found.
            cursor.moveToFirst();
            return cursor.getDouble(0);
        } finally {
            db.close();
        }
    }
}
