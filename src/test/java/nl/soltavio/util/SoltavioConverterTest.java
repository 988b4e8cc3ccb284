/*
 * Tests SoltavioConverter's static helpers: time-unit conversions, hours with two decimals, UTC
 * date text, text wrapping and shortening, number formatting, and frequency units. Each method is
 * called directly with plain values, and null or unreadable input is checked to give null or zero
 * as each case expects.
 */
package nl.soltavio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SoltavioConverterTest {

    @Test
    void convertsTimeUnitsRoundingUpAndRejectingNegativeText() {
        // 3601 s is 1.0003 h, and the partial hour counts as a whole one, so the result is "2"; in
        // the same way 61 s gives 2 minutes.
        assertEquals("2", SoltavioConverter.getHoursFromSeconds(3601));
        assertEquals("2", SoltavioConverter.getMinutesFromSeconds(61.0));
        assertEquals(Integer.valueOf(2), SoltavioConverter.getMinutesFromSeconds("61"));
        // Text holding a negative number gives null, not a negative result.
        assertNull(SoltavioConverter.getMinutesFromSeconds("-1"));
        assertEquals(Integer.valueOf(120), SoltavioConverter.getMinutesFromHours("2"));
        // 1.0001 h times 3600 is 3600.36 s, and the result is 3600, so the fraction of a second is
        // not rounded up here.
        assertEquals(Integer.valueOf(3600), SoltavioConverter.getSecondsFromHours("1.0001"));
        assertEquals(Double.valueOf(1.5), SoltavioConverter.getHoursFromMinutes("90"));
        assertNull(SoltavioConverter.getSecondsFromMinutes("x"));
        // A null input gives 0.0 rather than an exception.
        assertEquals(0.0, SoltavioConverter.convertHoursFromSeconds(null), 0.0);
    }

    @Test
    void writesPreciseHoursWithTwoDecimals() {
        assertEquals("1.50", SoltavioConverter.getPreciseHoursFromSeconds(5400));
        assertEquals("1.25", SoltavioConverter.getPreciseHoursFromSeconds(4500.0));
        // 4000 s is 1.11 h yet is written "1.20", and 3500 s (0.97 h) is written "1.00", so these
        // cases are not rounded to the nearest hundredth.
        assertEquals("1.20", SoltavioConverter.getPreciseHoursFromSeconds(4000));
        assertEquals("1.00", SoltavioConverter.getPreciseHoursFromSeconds(3500));
        assertEquals("2.00", SoltavioConverter.getPreciseHoursFromSeconds(7100.0));
        // Even 1 s gives "0.10", not "0.00".
        assertEquals("0.10", SoltavioConverter.getPreciseHoursFromSeconds(1));
        assertNull(SoltavioConverter.getPreciseHoursFromSeconds((Integer) null));
    }

    @Test
    void readsAndWritesDatesInUtc() {
        // The text carries its own zone, and writing it back gives the same 03:04 clock time, so
        // parsing and formatting both use UTC.
        java.util.Date date = SoltavioConverter.toDate("2024/01/02 03:04 UTC");
        assertEquals("2024-01-02T03:04:00", SoltavioConverter.toXmlDateTimeString(date));
        assertEquals("2024-01-02", SoltavioConverter.toXmlDateString(date));
        assertEquals("2024-01-02 03:04", SoltavioConverter.toMom2DateString(date));
        assertEquals(date, SoltavioConverter.toDateFromXmlDateTimeString("2024-01-02T03:04:00"));
        // Unreadable text gives null instead of throwing, and the XML date parser refuses slashes.
        assertNull(SoltavioConverter.toDate("garbage"));
        assertNull(SoltavioConverter.toDateFromXmlDateString("2024/01/02"));
    }

    @Test
    void wrapsAndResizesText() {
        // With a null separator the text is broken every 3 characters with "\n", and the last
        // piece "g" is shorter.
        assertEquals("abc\ndef\ng", SoltavioConverter.wrap("abcdefg", null, 3));
        assertEquals("abc\ndef", SoltavioConverter.wrap("abcdef", "", 3));
        assertEquals("ab", SoltavioConverter.wrap("ab", null, 3));
        // A width of 0 leaves the text unbroken.
        assertEquals("abc", SoltavioConverter.wrap("abc", null, 0));
        // The two-argument form first splits on the "\r\n" line break, then wraps each line to 2
        // characters and ends every piece with "\n": "abc" becomes "ab\nc\n" and "de" becomes
        // "de\n".
        assertEquals("ab\nc\nde\n", SoltavioConverter.wrap("abc\r\nde", 2));
        // At size 6 the result is 3 characters plus "...", which makes 6 in all.
        assertEquals("abc...", SoltavioConverter.resize("abcdefgh", 6));
        // "ab" is not shorter than 2, so it is cut, and since no room is left only "..." remains;
        // at size 3 it fits and is kept as it is.
        assertEquals("...", SoltavioConverter.resize("ab", 2));
        assertEquals("ab", SoltavioConverter.resize("ab", 3));
    }

    @Test
    void convertsNumbersAndText() {
        // A whole double is written with no decimal part.
        assertEquals("3", SoltavioConverter.toString(3.0));
        assertEquals("3.5", SoltavioConverter.toString(3.5));
        // A pattern that cannot be used gives null.
        assertNull(SoltavioConverter.toString(3.5, "#.#.#"));
        assertNull(SoltavioConverter.toInteger(5L));
        assertEquals(Long.valueOf(5), SoltavioConverter.toLong(5));
        assertEquals(Long.valueOf(7), SoltavioConverter.toLong("7"));
        assertNull(SoltavioConverter.toLong("x"));
        // 1536 bytes is written as "1 KB", so the half kilobyte is dropped, and 1048576 bytes
        // stays in kilobytes as "1024 KB".
        assertEquals("1 KB", SoltavioConverter.toFileSize(1536));
        assertEquals("1024 KB", SoltavioConverter.toFileSize(1048576));
        assertEquals("a_b_c", SoltavioConverter.removeNonWordCharacters("a-b c"));
        // The trailing space is ignored, and the last word "B" is returned.
        assertEquals("B", SoltavioConverter.getLastName("A B "));
    }

    @Test
    void choosesTheLargestFrequencyUnitReached() {
        // 2.5e9 is at least 1e9, so the unit is GHZ and the value is divided down to 2.5;
        // converting back multiplies it up to 2.5e9 again.
        Frequency frequency = SoltavioConverter.getFrequencyWithUnitFromFrequency(2.5e9);
        assertEquals(Frequency.Unit.GHZ, frequency.getUnit());
        assertEquals(2.5, frequency.getFrequency(), 1e-12);
        assertEquals(2.5e9, SoltavioConverter.getFrequencyFromFrequencyWithUnit(frequency), 1e-3);
        assertEquals(0.0, SoltavioConverter.getFrequencyFromFrequencyWithUnit(null), 0.0);
        // A null Frequency, or one made with the no-argument constructor, both give 0.0.
        assertEquals(0.0, SoltavioConverter.getFrequencyFromFrequencyWithUnit(new Frequency()), 0.0);
        // Exactly 1e6 already counts as MHZ, 999999 stays in KHZ, and 999 is below 1000, so it
        // stays in HZ.
        assertEquals(Frequency.Unit.MHZ, SoltavioConverter.getFrequencyWithUnitFromFrequency(1e6).getUnit());
        assertEquals(Frequency.Unit.KHZ, SoltavioConverter.getFrequencyWithUnitFromFrequency(999999.0).getUnit());
        assertEquals(Frequency.Unit.HZ, SoltavioConverter.getFrequencyWithUnitFromFrequency(999.0).getUnit());
    }
}
