/*
 * Checks user-entered strings for sign, range and format, so callers can test a value before
 * converting or storing it. The checks cover plain numbers, colon-separated angle and clock
 * values, three-character semester codes and simple name, phone and user-name patterns, plus two
 * reflection helpers. The parsing and range checks come from the inherited GenericValidator
 * helpers (isInt, isDouble, isFloat, isInRange, isBlankOrNull). Every method is static and keeps
 * no state, so calls can be made in any order. XMLBuilder uses isBlankOrNull to skip empty text
 * and isPositiveInt to decide whether an index attribute is written.
 */
package nl.soltavio.wsrt.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.GenericValidator;

public class WsrtValidator extends GenericValidator {
  public WsrtValidator() {
  }

  public static boolean isPositiveInt(String integer) {
    // Zero counts as positive here, so "0" returns true and "-1" returns false.
    if (isInt(integer)) {
      int value = new Integer(integer).intValue();
      if (value >= 0) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isPositiveDouble(String doubleString) {
    if (isDouble(doubleString)) {
      double value = new Double(doubleString).doubleValue();
      if (value >= 0) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isPositiveFloat(String floatString) {
    if (isFloat(floatString)) {
      float value = new Float(floatString).floatValue();
      if (value >= 0) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isPositiveDouble(String doubleString, int decimalCount) {
    if (isPositiveDouble(doubleString)) {
      // The value is split on either a dot or a comma, and only the part after the last separator
      // is measured; "3.145" with decimalCount 2 gives parts "3" and "145", and 3 > 2 returns
      // false, while "12" has a single part and passes.
      String[] doubleParts = doubleString.split("[.,]");
      String lastEntry = doubleParts[doubleParts.length - 1];
      if (doubleParts.length == 1 || lastEntry.length() <= decimalCount) {
        return true;
      } else {
        return false;
      }
    }
    else {
      return false;
    }
  }

  public static boolean isDec(String dec) {
    boolean isNinety = false;
    if (dec == null) {
      return false;
    }
    String[] decParts = dec.split(":");
    // dec coord must have dd:mm or dd:mm:ss part
    if (decParts.length != 2 && decParts.length != 3) {
      return false;
    }
    String dd = decParts[0];
    // Only the degrees part may carry a leading plus; "+45:30" is checked as 45 and 30.
    if (dd.startsWith("+")) {
      dd = dd.substring(1);
    }
    String mm = decParts[1];
    if (isInt(dd)) {
      int degrees = new Integer(dd).intValue();
      if (!isInRange(degrees, -90, 90)) {
        return false;
      }
      // At the poles no further offset is allowed, so "90:00" and "-90:00:00" pass but "90:01" and
      // "-90:00:0.5" fail.
      if (degrees == -90 || degrees == 90) {
        isNinety = true;
      }
      if (isInt(mm)) {
        int minutes = new Integer(mm).intValue();
        if (!isInRange(minutes, 0, 59)) {
          return false;
        }
        if (isNinety) {
          if (minutes != 0) {
            return false;
          }
        }
        // if has seconds, sec must be double from [0, 60)
        if (decParts.length == 3) {
          String ss = decParts[2];
          if (!isDouble(ss)) {
            return false;
          } else {
            double seconds = new Double(ss).doubleValue();
            if (seconds >= 0 && seconds < 60) {
              // within range
            } else {
              return false;
            }
            if (isNinety) {
              if (seconds != 0) {
                return false;
              }
            }
          }
        }
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isRa(String ra) {
    if (ra == null) {
      return false;
    }
    String[] raParts = ra.split(":");
    // ra's coord must have hh:mm or hh:mm:ss part
    if (raParts.length != 2 && raParts.length != 3) {
      return false;
    }
    String hh = raParts[0];
    String mm = raParts[1];
    if (isInt(hh)) {
      // Unlike isDec, no leading plus is stripped, and hours run 0 to 23, so "24:00" fails.
      int hours = new Integer(hh).intValue();
      if (!isInRange(hours, 0, 23)) {
        return false;
      }
      if (isInt(mm)) {
        int minutes = new Integer(mm).intValue();
        if (!isInRange(minutes, 0, 59)) {
          return false;
        }
        // if has seconds, sec must be double from [0, 60)
        if (raParts.length == 3) {
          String ss = raParts[2];
          if (!isDouble(ss)) {
            return false;
          } else {
            double seconds = new Double(ss).doubleValue();
            if (seconds >= 0 && seconds < 60) {
              // within range
            } else {
              return false;
            }
          }
        }
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isNegativeInt(String number) {
    // Returns true for a non-blank value that isPositiveInt rejects, such as "-3"; blank or null
    // input returns false.
    return !isBlankOrNull(number) && !isPositiveInt(number);
  }

  public static boolean isTime(String time) {
    if (time == null) {
      return false;
    }
    // String.split drops trailing empty parts, so "12:" splits into one part and is checked as
    // "12".
    String[] timeParts = time.split(":");
    // time must have only hh or hh:mm
    if (timeParts.length != 1 && timeParts.length != 2) {
      return false;
    }
    String hh = timeParts[0];
    if (isInt(hh)) {
      int hours = new Integer(hh).intValue();
      if (!isInRange(hours, 0, 23)) {
        return false;
      }
      // if has minutes, they must be [0, 59]
      if (timeParts.length == 2) {
        String mm = timeParts[1];
        if (!isInt(mm)) {
          return false;
        }
        int minutes = new Integer(mm).intValue();
        if (!isInRange(minutes, 0, 59)) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  public static boolean isSemester(String value) {
    if (isBlankOrNull(value)) {
      return false;
    }
    // The value is trimmed and upper-cased first, so " 07b " is read as "07B"; the first two
    // characters must parse as an int and the third must be A or B.
    String semester = value.trim().toUpperCase();
    if (semester.length() != 3) {
      return false;
    }
    String number = semester.substring(0, 2);
    String letter = semester.substring(2, 3);
    if (isInt(number)) {
      if (letter.equals("A") || letter.equals("B")) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  // second semester must be a later semester than first one
  public static boolean isValidSemesters(String startSemester, String endSemester) {
    if (!isSemester(startSemester)) {
      return false;
    }
    if (!isSemester(endSemester)) {
      return false;
    }

    String semester1 = startSemester.trim();
    String semester2 = endSemester.trim();

    // two-digit years below 70 are counted after those from 70 on
    int number1 = new Integer(semester1.substring(0, 2)).intValue();
    if (number1 < 70) {
      number1 = number1 + 100;
    }
    int number2 = new Integer(semester2.substring(0, 2)).intValue();
    if (number2 < 70) {
      number2 = number2 + 100;
    }

    // Letters are upper-cased again here because isSemester only normalised its own copy.
    String letter1 = semester1.substring(2, 3).toUpperCase();
    String letter2 = semester2.substring(2, 3).toUpperCase();
    if (number2 > number1) {
      return true;
    } else if (number2 == number1) {
      // "B".compareTo("A") is 1, so within the same year only A followed by B passes; "07A" then
      // "07A" returns false.
      if (letter2.compareTo(letter1) == 1) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean isName(String name) {
    // The pattern must match the whole string: letters, spaces and hyphens only, at least one
    // character.
    Pattern p = Pattern.compile("[a-zA-Z \\-]+");
    Matcher m = p.matcher(name);
    return m.matches();
  }

  public static boolean isPhone(String phone) {
    // An optional plus, then a digit, then any mix of digits, spaces and hyphens, so "+31 6-123"
    // matches.
    Pattern p = Pattern.compile("\\+?\\d[ \\-\\d]*");
    Matcher m = p.matcher(phone);
    return m.matches();
  }

  public static boolean isUserName(String username) {
    // \w covers ASCII letters, digits and underscore, and at least three are required.
    Pattern p = Pattern.compile("\\w{3,}");
    Matcher m = p.matcher(username);
    return m.matches();
  }

  // checks the exact class first, then its superclasses
  public static boolean isClass(Object object, Class clazz) {
    // Interfaces never appear in the getClass or getSuperclass chain, so passing an interface as
    // clazz returns false.
    if (object == null || clazz == null) {
      return false;
    }
    if (object.getClass().equals(clazz)) {
      return true;
    } else {
      //check superclass to see if its one of them
      Class superClass = object.getClass().getSuperclass();
      while (superClass != null && !superClass.equals(Object.class)) {
        if (superClass.equals(clazz)) {
          return true;
        }
        superClass = superClass.getSuperclass();
      }
      // the loop stops at Object, which is a superclass of every class but Object itself
      return clazz.equals(superClass);
    }
  }

  public static boolean implementsInterface(Class interfac, Class interfaceImpl) {
    // Returns true only when the first argument is an interface that the second type can be
    // assigned to; a class in the first position always gives false, and the same interface in
    // both positions gives true.
    if (interfac.isInterface()) {
      return interfac.isAssignableFrom(interfaceImpl);
    }
    return false;
  }
}
