/*
 * Holds the single Room database, "food.db", with the Food table. It is built lazily on the first
 * call and kept for the whole process.
 */
package com.quasavik.food.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.quasavik.food.data.model.Food;

/**
 * The app's one database. Queries run on the caller's thread, the main thread included.
 */
@Database(entities = {Food.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public abstract FoodDAO getFoodDAO();

    // Synchronized so that two first calls still build only one instance. The application context
    // is kept, so the static field never holds the activity that was passed in.
    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "food.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
