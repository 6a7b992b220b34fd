/*
 * Room access to written characters, looked up by their text's id and their position in it.
 */
package com.beltavia.design.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltavia.design.entitys.CopyTextRecordEntity;

import java.util.List;

@Dao
public interface CopyTextRecordDao {
    /**
     * With an id of 0, Room assigns a new key, so only an entity carrying its stored id replaces a
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CopyTextRecordEntity entity);

    @Delete
    void delete(List<CopyTextRecordEntity> list);

    /**
     * Returns null when that text has no character at that position.
     */
    @Query("SELECT * FROM CopyTextRecordEntity WHERE textId = :textId AND position = :position LIMIT 1")
    CopyTextRecordEntity queryByTexdIdAndPosition(int textId, int position);

    @Query("SELECT * FROM CopyTextRecordEntity WHERE textId = :textId ORDER BY position")
    List<CopyTextRecordEntity> queryByTexdIdOrderByPosition(int textId);
}
