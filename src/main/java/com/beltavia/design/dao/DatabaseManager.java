/*
 * One Room database over both entity tables, built on the first getInstance call and shared after
 * that; the two DAO getters reach its tables.
 */
package com.beltavia.design.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.beltavia.design.entitys.CopyTextEntity;
import com.beltavia.design.entitys.CopyTextRecordEntity;

/**
 * The app's database. The record screens query it on the main thread, so that is allowed.
 */
@Database(entities = {CopyTextEntity.class, CopyTextRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Volatile so that a thread which sees it non-null also sees the fully built database.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again under the lock, so two threads racing past the first check build
                // only one database.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "design.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract CopyTextDao getCopyTextDao();

    public abstract CopyTextRecordDao getCopyTextRecordDao();
}
