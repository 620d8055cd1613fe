package com.quasavik.food.common;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RabbitTest {

    /** The app writes each of these texts in Unicode and in Zawgyi. */
    @Test
    public void convertsTheAppsOwnUnicodeTextsToTheirZawgyiSpelling() {
        // AboutMeActivity's title: medials YA and WA, RA and E moved before their consonant, asat.
        assertEquals("\u1000\u103c\u107d\u1014\u1039\u102f\u1015\u1039\u104f\u1021\u1031\u107e\u1000\u102c\u1004\u1039\u1038",
                Rabbit.uni2zg("\u1000\u103b\u103d\u1014\u103a\u102f\u1015\u103a\u104f\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038"));
        // AlphabetListAdapter's warning: medial HA and E after a medial-less consonant.
        assertEquals("\u1019\u103d\u1010\u1039\u1010\u1019\u1039\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b",
                Rabbit.uni2zg("\u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b"));
    }
}
