package com.beltavia.design.common;

import com.beltavia.design.entitys.CorlorEntity;
import com.beltavia.design.entitys.TypeFaceEntity;
import com.gycy.bfmx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The typefaces and the signature colours that the app offers.
 */
public class ColorRepository {
    public static final List<TypeFaceEntity> typeFaces = Arrays.asList(
            new TypeFaceEntity("DejaVuSerif.ttf"),
            new TypeFaceEntity("DejaVuSansMono-Bold.ttf"),
            new TypeFaceEntity("DejaVuSansMono.ttf"),
            new TypeFaceEntity("DejaVuSerifCondensed-Italic.ttf"));

    private static final List<CorlorEntity> colors = Arrays.asList(
            new CorlorEntity(R.color.colorRed),
            new CorlorEntity(R.color.colorBlue),
            new CorlorEntity(R.color.colorBlack),
            new CorlorEntity(R.color.colorGreen),
            new CorlorEntity(R.color.colorBrown900));

    /** A list of the caller's own, since a popup's adapter refills the list it is handed. */
    public static List<CorlorEntity> getColors() {
        return new ArrayList<>(colors);
    }
}
