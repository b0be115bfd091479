/*
 * Room queries over NoteBookEntity rows, each split by the is_cg draft flag: a count, a full list,
 * and a list for one calendar day.
 */
package com.draritor.exclusive.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.draritor.exclusive.model.NoteBookEntity;

import java.util.List;

@Dao
public interface NoteBookEntityDao {

    @Insert
    void insert(NoteBookEntity entity);

    @Update
    void update(NoteBookEntity entity);

    @Delete
    void delete(NoteBookEntity entity);

    @Query("SELECT COUNT(*) FROM NoteBookEntity WHERE is_cg = :is_cg")
    int queryNum(boolean is_cg);

    @Query("SELECT * FROM NoteBookEntity WHERE is_cg = :is_cg ORDER BY id DESC")
    List<NoteBookEntity> queryCGX(boolean is_cg);

    /**
     * All three date parts must match exactly, in the same month base the rows were stored with.
     */
    @Query("SELECT * FROM NoteBookEntity WHERE year = :year AND month = :month AND day = :day AND is_cg = :is_cg ORDER BY id DESC")
    List<NoteBookEntity> queryTime(int year, int month, int day, boolean is_cg);
}
