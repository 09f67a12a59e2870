/*
 * Builds and reads the SQLite question table. The first writable open runs onCreate, which creates
 * the table and inserts one row per non-empty asset line, binding all six pipe-separated fields as
 * parameters. Callers run createDatabase once and then openDatabase. getQuestions also opens
 * lazily if mDatabase is still null. A version change drops the table and rebuilds it from the
 * asset.
 */
package com.zenletix.quizapp;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The question database. It is made on first use from assets/questions.txt, one question a line:
 * level|question|option 1|option 2|option 3|number of the right option.
 */
public class TestsBase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "tests.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on an existing database, which
     * rebuilds the table from the asset.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String QUESTIONS_FILE = "questions.txt";

    private final Context mContext;
    /**
     * Set by openDatabase. It stays null until then, which getQuestions checks for.
     */
    private SQLiteDatabase mDatabase;

    public TestsBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    /** Makes the database on first use; onCreate fills it. */
    public void createDatabase() {
        // SQLiteOpenHelper calls onCreate only when the database file does not exist yet. Later
        // calls just open the existing file.
        getWritableDatabase();
    }

    public void openDatabase() {
        mDatabase = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order must match the field order of each asset line, because rows are
        // inserted positionally.
        db.execSQL("CREATE TABLE questions (level TEXT, question TEXT, option1 TEXT, option2 TEXT,"
                + " option3 TEXT, answer_nr INTEGER)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getAssets().open(QUESTIONS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Empty lines are skipped so that a trailing newline does not produce a bad
                // insert.
                if (!line.isEmpty()) {
                    // The pattern escapes the pipe because split takes a regex. The statement
                    // needs exactly six values, and split drops trailing empty fields, so a line
                    // ending in an empty field yields too few. The answer field arrives as text
                    // such as "2" and is stored by the INTEGER column's affinity.
                    db.execSQL("INSERT INTO questions VALUES (?, ?, ?, ?, ?, ?)", line.split("\\|"));
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so the IO failure is rethrown as the
            // unchecked SQLException. SQLiteOpenHelper runs onCreate inside a transaction, so the
            // throw rolls back the partly built table.
            throw new SQLException("Cannot read " + QUESTIONS_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS questions");
        onCreate(db);
    }

    /** The questions of one level, in the order they are stored. */
    public ArrayList<Question> getQuestions(String level) {
        // Allows getQuestions to be called without openDatabase first.
        if (mDatabase == null) {
            openDatabase();
        }
        ArrayList<Question> questions = new ArrayList<>();
        // The try-with-resources closes the cursor even if building a Question throws. The level
        // is bound as a parameter, not concatenated.
        try (Cursor c = mDatabase.rawQuery("SELECT question, option1, option2, option3, answer_nr"
                + " FROM questions WHERE level = ?", new String[]{level})) {
            while (c.moveToNext()) {
                // The indices 0 to 4 follow the SELECT list order, not the table's column order.
                questions.add(new Question(c.getString(0), c.getString(1), c.getString(2),
                        c.getString(3), c.getInt(4)));
            }
        }
        // A level with no rows gives an empty list; the quiz test shows this for "26".
        return questions;
    }
}
