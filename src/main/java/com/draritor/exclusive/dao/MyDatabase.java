package com.draritor.exclusive.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.draritor.exclusive.model.NoteBookEntity;

/**
 * Any change to NoteBookEntity's fields needs a higher version and a migration, or Room fails when
 * it opens the existing file.
 */
@Database(entities = {NoteBookEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract NoteBookEntityDao noteBookEntityDao();

    /**
     * One database for the whole app. Main-thread queries are allowed because NoteBookAdapter
     * deletes on the main thread.
     */
    public static synchronized MyDatabase getNoteBookDatabase(Context context) {
        if (instance == null) {
            // Holds the application context, so the singleton never keeps an activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "notebook.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
