package com.beltavia.design.entitys;

import java.io.Serializable;

/**
 * A typeface that the app offers. The name is its font file's name, both on the font server and
 * under VtbFileUtils.getTypefacePath.
 */
public class TypeFaceEntity implements Serializable {
    private final String name;

    public TypeFaceEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
