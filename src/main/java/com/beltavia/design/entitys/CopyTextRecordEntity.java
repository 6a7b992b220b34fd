package com.beltavia.design.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One written character of a text: the text's id, the character's position in it, the character
 * and the path of its image.
 */
@Entity
public class CopyTextRecordEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int textId;
    private int position;
    private String text;
    private String imagePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
