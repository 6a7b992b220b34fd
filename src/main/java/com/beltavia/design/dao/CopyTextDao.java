/*
 * Room access to saved texts, keyed by _id: writes replace an existing row, deletes match the key,
 * and one query lists rows by their record flag.
 */
package com.beltavia.design.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltavia.design.entitys.CopyTextEntity;

import java.util.List;

@Dao
public interface CopyTextDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CopyTextEntity entity);

    @Delete
    void delete(CopyTextEntity entity);

    /**
     * Descending creatTime puts the latest saved text first.
     */
    @Query("SELECT * FROM CopyTextEntity WHERE record = :record ORDER BY creatTime DESC")
    List<CopyTextEntity> queryByRecordOrderByCreatTimeDesc(boolean record);
}
