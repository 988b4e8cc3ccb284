/*
 * Tests AstroCoordinate both ways: it reads right ascension and declination from colon-separated
 * text, writes them back as text, and folds plain degree values into range. Each test builds a
 * coordinate through either the text constructor or the numeric constructor and reads both axes
 * back as degrees.
 */
package nl.soltavio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AstroCoordinateTest {

    @Test
    void readsSexagesimalTextAndWritesItBack() throws Exception {
        AstroCoordinate coordinate = new AstroCoordinate("12:30:15.5", "-45:30:00");
        // Three-part right ascension is read as hours and turned into degrees: 12 + 30/60 +
        // 15.5/3600 = 12.5043056 h, and times 15 that gives 187.5645833.
        assertEquals(187.5645833, coordinate.RA(), 1e-6);
        assertEquals(-45.5, coordinate.Dec(), 1e-9);
        assertEquals("12:30:15.50", coordinate.RAString());
        // Right ascension is written with two decimals on the seconds and declination with one,
        // and a negative sign is kept in front of the degrees.
        assertEquals("-45:30:00.0", coordinate.DecString());
    }

    @Test
    void readsALoneNumberAsDegreesAndTwoPartsAsNoSeconds() throws Exception {
        // "12" has no colon, so it stays 12 degrees and is not multiplied by 15, while "+10:30" is
        // 10 + 30/60 = 10.5.
        AstroCoordinate coordinate = new AstroCoordinate("12", "+10:30");
        assertEquals(12.0, coordinate.RA(), 1e-9);
        assertEquals(10.5, coordinate.Dec(), 1e-9);
        assertEquals("+10:30:00.0", coordinate.DecString());
        assertEquals(-10.25, new AstroCoordinate("0", "-10.25").Dec(), 1e-9);
    }

    @Test
    void rejectsMalformedTextOfEitherPart() {
        String[][] bad = { { "12:xx", "0" }, { "1:2:3:4", "0" }, { "ab", "0" }, { "1:2:x", "0" },
                { "12:30", "12:aa" }, { "12:30", "1:2:3:4" } };
        for (final String[] pair : bad) {
            // Every bad pair, whether the fault is in the first or the second text, must raise an
            // exception whose message is exactly "invalid format".
            Exception e = assertThrows(Exception.class, () -> new AstroCoordinate(pair[0], pair[1]));
            assertEquals("invalid format", e.getMessage());
        }
    }

    @Test
    void crossingAPoleTurnsRaByHalfACircle() {
        // A declination of 100 goes 10 past the north pole, which gives 180 - 100 = 80, and the
        // right ascension turns half a circle, from 10 to 190.
        AstroCoordinate north = new AstroCoordinate(10.0, 100.0);
        assertEquals(80.0, north.Dec(), 1e-9);
        assertEquals(190.0, north.RA(), 1e-9);
        // At the south, -100 becomes -80, and 350 + 180 = 530 wraps to 170.
        AstroCoordinate south = new AstroCoordinate(350.0, -100.0);
        assertEquals(-80.0, south.Dec(), 1e-9);
        assertEquals(170.0, south.RA(), 1e-9);
    }

    @Test
    void wrapsRaIntoOneCircleAndDecThroughAFullTurn() {
        // Right ascension -10 wraps to 350, and declination 370 loses a full turn, leaving 10.
        AstroCoordinate coordinate = new AstroCoordinate(-10.0, 370.0);
        assertEquals(350.0, coordinate.RA(), 1e-9);
        assertEquals(10.0, coordinate.Dec(), 1e-9);
        // 200 is 20 past the north pole going round, so it ends at -20.
        assertEquals(-20.0, new AstroCoordinate(0.0, 200.0).Dec(), 1e-9);
    }
}
