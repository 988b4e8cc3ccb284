/*
 * Tests the static checks of WsrtValidator by passing each one inputs that must pass and inputs
 * that must fail, and asserting the boolean result through check. The cases cover right ascension,
 * declination, times of day, semesters and their order, names, phones and user names. They also
 * cover numbers of a given sign or precision, and class and interface tests.
 */
package nl.soltavio.wsrt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WsrtValidatorTest {

    /**
     * The input string is the assertion message, so a failing loop case reports which string broke
     * the rule.
     */
    private static void check(boolean expected, boolean actual, String input) {
        assertEquals(expected, actual, input);
    }

    @Test
    void checksRightAscension() {
        String[] valid = { "0:00", "23:59:59.9", "12:30:00" };
        // These cases set the rules for right ascension. Hours must be below 24, and minutes and
        // seconds below 60. There must be two or three fields, each numeric, and null must give
        // false rather than an exception.
        String[] invalid = { "24:00", "12", "12:60", "12:30:60", "-1:00", "aa:00", "12:bb", "12:30:x", "1:2:3:4", null };
        for (String ra : valid) check(true, WsrtValidator.isRa(ra), ra);
        for (String ra : invalid) check(false, WsrtValidator.isRa(ra), ra);
    }

    @Test
    void checksDeclinationWithThePoleLimit() {
        String[] valid = { "90:00:00", "-90:00", "+45:30", "-45:30:59.5" };
        // Declination takes an optional sign and may reach exactly 90:00:00 either way. Anything
        // past the pole, even one second as in 90:00:01, must fail, and so must a lone degree
        // field.
        String[] invalid = { "90:00:01", "90:01", "-91:00", "45:60", "45:30:60", "45", "x:00", "45:y", null };
        for (String dec : valid) check(true, WsrtValidator.isDec(dec), dec);
        for (String dec : invalid) check(false, WsrtValidator.isDec(dec), dec);
    }

    @Test
    void checksTimesOfDay() {
        // Unlike right ascension, a time of day may be a bare hour such as "7", but three fields
        // must fail.
        String[] valid = { "7", "23:59", "0:00" };
        String[] invalid = { "24:00", "12:60", "12:5x", "x", "1:2:3", null };
        for (String time : valid) check(true, WsrtValidator.isTime(time), time);
        for (String time : invalid) check(false, WsrtValidator.isTime(time), time);
    }

    @Test
    void checksSemestersAndTheirOrder() {
        // The padded, lower-case input shows that isSemester must trim and ignore case. The cases
        // require two digits followed by A or B.
        check(true, WsrtValidator.isSemester(" 07b "), "07b");
        check(false, WsrtValidator.isSemester("07C"), "07C");
        check(false, WsrtValidator.isSemester("7A"), "7A");
        check(false, WsrtValidator.isSemester("xxA"), "xxA");
        // The pair must be in strictly increasing order, so equal semesters fail. "98B" is
        // expected to come before "05A", and the reverse pair fails.
        check(true, WsrtValidator.isValidSemesters("98B", "05A"), "98B-05A");
        check(true, WsrtValidator.isValidSemesters("07a", "07B"), "07A-07B");
        check(false, WsrtValidator.isValidSemesters("07B", "07A"), "07B-07A");
        check(false, WsrtValidator.isValidSemesters("07A", "07A"), "07A-07A");
        check(false, WsrtValidator.isValidSemesters("05A", "98B"), "05A-98B");
        check(false, WsrtValidator.isValidSemesters("05A", "x"), "05A-x");
    }

    @Test
    void checksNamesPhonesAndUserNames() {
        check(true, WsrtValidator.isName("Jan-Piet de Vries"), "name");
        check(false, WsrtValidator.isName("J4n"), "J4n");
        check(true, WsrtValidator.isPhone("+12 345-678"), "phone");
        check(false, WsrtValidator.isPhone("-12"), "-12");
        check(true, WsrtValidator.isUserName("a_b"), "a_b");
        check(false, WsrtValidator.isUserName("ab"), "ab");
    }

    @Test
    void checksSignsDecimalsAndClasses() {
        check(true, WsrtValidator.isPositiveInt("0"), "0");
        check(false, WsrtValidator.isPositiveInt("-1"), "-1");
        check(true, WsrtValidator.isNegativeInt("abc"), "abc");
        check(false, WsrtValidator.isNegativeInt(""), "blank");
        // The second argument caps the digits after the decimal point: 12.34 fits 2 digits, 12.345
        // does not.
        check(true, WsrtValidator.isPositiveDouble("12.34", 2), "12.34");
        check(false, WsrtValidator.isPositiveDouble("12.345", 2), "12.345");
        check(false, WsrtValidator.isPositiveFloat("-0.5"), "-0.5");
        check(true, WsrtValidator.isClass(Integer.valueOf(1), Number.class), "Integer is a Number");
        check(false, WsrtValidator.isClass("s", Number.class), "String is no Number");
        check(true, WsrtValidator.implementsInterface(CharSequence.class, String.class), "String is a CharSequence");
        // The interface comes first. Object is a class, not an interface, so the check fails even
        // though String extends it.
        check(false, WsrtValidator.implementsInterface(Object.class, String.class), "Object is no interface");
    }
}
