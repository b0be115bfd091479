package com.draritor.exclusive.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One diary note. touxiang is the drawable id of the mood icon; is_cg marks a draft.
 */
@Entity
public class NoteBookEntity implements Serializable {
    /**
     * Left at 0 on a new object, so Room assigns the next id on insert; update and delete find the
     * row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String content;
    private int touxiang;
    /**
     * queryTime matches year, month and day together.
     */
    private int year;
    private int month;
    private int day;
    private boolean is_cg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(int touxiang) {
        this.touxiang = touxiang;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean getIs_cg() {
        return is_cg;
    }

    public void setIs_cg(boolean is_cg) {
        this.is_cg = is_cg;
    }
}
