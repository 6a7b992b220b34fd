package com.beltavia.design.entitys;

/**
 * A colour that a signature can take; the id is a colour resource.
 */
public class CorlorEntity {
    private final int corlorId;

    public CorlorEntity(int corlorId) {
        this.corlorId = corlorId;
    }

    public int getCorlorId() {
        return corlorId;
    }
}
