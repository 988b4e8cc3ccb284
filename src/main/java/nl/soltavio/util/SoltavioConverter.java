/*
 * Static helpers that convert between seconds, minutes and hours, parse and format numbers, format
 * and parse dates in UTC with fixed patterns, reshape text, and scale a frequency to a unit. Most
 * methods pass null through, or return null when SoltavioValidator rejects the text, so callers
 * must check results. No method reads or writes shared data; getInstance only creates, on first
 * call, the instance kept in converter.
 */
package nl.soltavio.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SoltavioConverter implements Serializable {
	protected static SoltavioConverter converter = null;
	public static final String STANDARD_DATE_FORMAT = "yyyy/MM/dd HH:mm z";
	public static final String STANDARD_XML_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	public static final String STANDARD_XML_DATE_FORMAT = "yyyy-MM-dd";
	public static final String STANDARD_YEAR_FORMAT = "yyyy";
	public static final String STANDARD_MOM2_FORMAT = "yyyy-MM-dd HH:mm";

	private static final long serialVersionUID = 4173997720815035900L;

	protected SoltavioConverter() {
	}

	/**
	 * Every other member is static, so the instance returned here carries no data of its own.
	 */
	public static SoltavioConverter getInstance() {
		if (null == converter)
			converter = new SoltavioConverter();
		return converter;
	}

	/**
	 * Rounds up to whole hours: 3601 s is 1.0003 h and gives "2", while 3600 gives "1". For
	 * negative input ceil moves toward zero, so -3599 gives "0".
	 */
	public static String getHoursFromSeconds(Integer seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;
			return ((int) Math.ceil(hours)) + "";
		}
		return null;
	}

	public static String getHoursFromSeconds(Double seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;
			return ((int) Math.ceil(hours)) + "";
		}
		return null;
	}

	/**
	 * No rounding is applied: 5400 gives "1.5", and 4000 gives the full Double text of 1.111...
	 */
	public static String getFloatHoursFromSeconds(Double seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;
			return hours + "";
		}
		return null;
	}

	/**
	 * Rounds up to whole minutes: 61 s gives "2", and 60 gives "1".
	 */
	public static String getMinutesFromSeconds(Integer seconds) {
		if (seconds != null) {
			double minutes = seconds / 60.0;
			return ((int) Math.ceil(minutes)) + "";
		}
		return null;
	}

	public static String getMinutesFromSeconds(Double seconds) {
		if (seconds != null) {
			double minutes = seconds / 60.0;
			return ((int) Math.ceil(minutes)) + "";
		}
		return null;
	}

	/**
	 * Returns null unless SoltavioValidator.isPositiveInt accepts the text.
	 */
	public static Integer getMinutesFromSeconds(String seconds){
		// 90 seconds is 1.5 minutes, which rounds up to 2.
		if (SoltavioValidator.isPositiveInt(seconds)){
			double minutes = new Integer(seconds) /60.0;
			return new Integer((int) Math.ceil(minutes));
		}
		return null;
	}
	
	public static Integer getMinutesFromHours(String hours){
		if (SoltavioValidator.isPositiveInt(hours)){
			int minutes = new Integer(hours) *60;
			return new Integer(minutes);
		}
		return null;		
	}
	
	public static Integer getSecondsFromMinutes(String minutes){
		if (SoltavioValidator.isPositiveInt(minutes)){
			int seconds = new Integer(minutes)*60;
			return new Integer(seconds);
		}
		return null;
	}
	
	public static Integer getSecondsFromHours(String hours){
		if (SoltavioValidator.isPositiveDouble(hours)){
			// The cast truncates: "1.5" gives 5400, and "0.0001" (0.36 s) gives 0.
			int seconds = (int)(new Double(hours) * 3600);
			return new Integer(seconds);
		}
		return null;
	}
	
	public static Double getDoubleSecondsFromMinutes(String minutes){
		if (SoltavioValidator.isPositiveDouble(minutes)){
			double seconds = new Double(minutes) * 60.0;
			return new Double(seconds);
		}
		return null;
	}
	
	public static Double getDoubleSecondsFromHours(String hours){
		if (SoltavioValidator.isPositiveDouble(hours)){
			double seconds = new Double(hours)* 3600.0;
			return new Double(seconds);
		}
		return null;
	}
	
	
	/**
	 * Returns a primitive, so null maps to 0 instead of null, and no rounding is applied.
	 */
	public static double convertHoursFromSeconds(Integer seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;
			return hours;
		}
		return 0;
	}
	
	public static Double getHoursFromMinutes(String minutes){
		if (SoltavioValidator.isPositiveDouble(minutes)){
			double hours = new Double(minutes) /60.0;
			return new Double(hours);
		}
		return null;
	}
	
	public static Double getHoursFromSeconds(String seconds){
		if (SoltavioValidator.isPositiveDouble(seconds)){
			double hours = new Double(seconds) /3600.0;
			return new Double(hours);
		}
		return null;
	}
	
	/**
	 * Formats hours with two decimals. 5400 s gives "1.5", padded to "1.50". 4500 s gives "1.25"
	 * unchanged. When more digits follow, the first decimal is raised by one and the rest are
	 * dropped: 4000 s (1.111...) gives "1.20", and a raised 9 carries: 3500 s (0.972...) gives "1.00".
	 */
	public static String getPreciseHoursFromSeconds(Integer seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;

			// Plain digits with at least one decimal, never scientific notation: 1 s gives 0.000277...
			BigDecimal plainHours = BigDecimal.valueOf(hours);
			// A scale of at least 1 puts exactly one dot in the plain text, so the split always
			// yields the whole part and the decimals.
			String[] hoursParts = plainHours.setScale(Math.max(plainHours.scale(), 1)).toPlainString().split("[.]");
			String decimals = hoursParts[hoursParts.length - 1];
			if (decimals.length() > 2) {// non-zero digits beyond the second decimal round up the first decimal
				// All digits after the second decimal are read as one number, so any non-zero
				// digit there triggers the round-up.
				if (new Double(decimals.substring(2)).intValue() > 0) {
					decimals = (new Integer(decimals.substring(0, 1))
							.intValue() + 1)
							+ "";
					if (decimals.length() > 1) {// a raised 9 carries into the whole hours
						hoursParts[0] = (new Long(hoursParts[0]).longValue() + (hours < 0 ? -1 : 1)) + "";
						decimals = "0";
					}
				}
			}
			// Pads a single decimal, including the "0" left by a carry, to two digits.
			while (decimals.length() < 2) {
				decimals = decimals + "0";
			}
			hoursParts[hoursParts.length - 1] = decimals;
			String result = "";
			for (int i = 0; i < hoursParts.length; i++) {
				if (i == hoursParts.length - 1) {
					result += "." + hoursParts[i];
				} else {
					result += hoursParts[i];
				}
			}
			return result;
		}
		return null;
	}
	
	/**
	 * Rounds the same way as the Integer overload, also for fractional seconds. NaN or infinite
	 * seconds make BigDecimal.valueOf throw NumberFormatException.
	 */
	public static String getPreciseHoursFromSeconds(Double seconds) {
		if (seconds != null) {
			double hours = seconds / 3600.0;

			// Plain digits with at least one decimal, never scientific notation: 1 s gives 0.000277...
			BigDecimal plainHours = BigDecimal.valueOf(hours);
			String[] hoursParts = plainHours.setScale(Math.max(plainHours.scale(), 1)).toPlainString().split("[.]");
			String decimals = hoursParts[hoursParts.length - 1];
			if (decimals.length() > 2) {// non-zero digits beyond the second decimal round up the first decimal
				if (new Double(decimals.substring(2)).intValue() > 0) {
					decimals = (new Integer(decimals.substring(0, 1))
							.intValue() + 1)
							+ "";
					if (decimals.length() > 1) {// a raised 9 carries into the whole hours
						hoursParts[0] = (new Long(hoursParts[0]).longValue() + (hours < 0 ? -1 : 1)) + "";
						decimals = "0";
					}
				}
			}
			while (decimals.length() < 2) {
				decimals = decimals + "0";
			}
			hoursParts[hoursParts.length - 1] = decimals;
			String result = "";
			for (int i = 0; i < hoursParts.length; i++) {
				if (i == hoursParts.length - 1) {
					result += "." + hoursParts[i];
				} else {
					result += hoursParts[i];
				}
			}
			return result;
		}
		return null;
	}

	/**
	 * Null counts as 0.
	 */
	public static int toInt(Integer integer) {
		if (integer == null)
			return 0;
		return integer.intValue();
	}

	public static String toString(Integer integer) {
		if (integer == null)
			return null;
		return integer.toString();
	}
	public static String toString(Long longValue) {
		if (longValue == null)
			return null;
		return longValue.toString();
	}

	public static String toString(boolean value) {
		return Boolean.toString(value);
	}
	
	/**
	 * Boolean's String constructor gives true only for "true" in any letter case; null and any
	 * other text give false.
	 */
	public static Boolean toBoolean(String value){
		return new Boolean(value);
		
	}

	public static String toString(double doubleValue, String format) {
		return toString(new Double(doubleValue), format);
	}
	

	/**
	 * Any exception from DecimalFormat, such as one from an invalid pattern, gives null.
	 * Separators follow the default locale, so 1.5 with "0.00" gives "1.50" where the decimal sign
	 * is a dot.
	 */
	public static String toString(Double doubleValue, String format) {
		if (doubleValue == null)
			return null;
		try {
			NumberFormat nf = new DecimalFormat(format);
			return nf.format(doubleValue);
		}
		catch (Exception e) {
			return null;
		}
	}
	
	
	public static String toString(Double doubleValue) {
		if (doubleValue == null)
			return null;
		// Whole values lose their fraction: 3.0 gives "3", while 3.5 stays "3.5". Beyond the long
		// range Math.round clamps, the comparison fails, and Double text such as "1.0E20" is
		// returned.
		long rounded = Math.round(doubleValue.doubleValue());
		if (rounded==doubleValue.doubleValue())
			return rounded+"";
		return doubleValue.toString();
	}
	public static String toString(Float floatValue) {
		if (floatValue == null)
			return null;
		
		return floatValue.toString();
	}

	/**
	 * Only an Integer or numeric text qualifies; a Long or any other type gives null.
	 */
	public static Integer toInteger(Object object) {
		if (object != null) {
			if (object instanceof java.lang.Integer)
				return ((Integer) object);
			if (object instanceof String) {
				String objectString = (String) object;
				if (SoltavioValidator.isInt(objectString))
					return new Integer(objectString);
			}
		}
		return null;
	}
	
	/**
	 * An Integer is widened to Long; any other type gives null.
	 */
	public static Long toLong(Object object) {
		if (object != null) {
			if (object instanceof java.lang.Integer)
				return ((Integer) object).longValue();
			if (object instanceof java.lang.Long)
				return ((Long) object);
			if (object instanceof String) {
				String objectString = (String) object;
				if (SoltavioValidator.isLong(objectString))
					return new Long(objectString);
			}
		}
		return null;
	}

	public static Double toDouble(String string) {
		if (SoltavioValidator.isDouble(string)) {
			return new Double(string);
		}
		return null;
	}

	public static Float toFloat(String string) {
		if (SoltavioValidator.isFloat(string)) {
			return new Float(string);
		}
		return null;
	}

	public static Date toDate(String string, String pattern) {
		if (string == null)
			return null;
		// A new formatter is made on each call, so none is shared between threads. An invalid
		// pattern makes applyPattern throw IllegalArgumentException, which is not caught; only a
		// ParseException becomes null.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		simpleDateFormat.applyPattern(pattern);
		try {
			return simpleDateFormat.parse(string);
		}
		catch (ParseException pe) {
			return null;
		}
	}

	public static String toDateString(Date date, String pattern) {
		if (date != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			simpleDateFormat.applyPattern(pattern);
			return simpleDateFormat.format(date);
		}
		return null;
	}

	public static String toFileSize(Integer integer) {
		if (integer == null)
			return null;
		int size = integer.intValue();
		// The thresholds are strict and the division truncates: 1048576 gives "1024 KB", 1536
		// gives "1 KB", and 1024 gives "1024 B".
		if (size > (1024 * 1024))
			return (size / (1024 * 1024)) + " MB";
		if (size > (1024))
			return (size / (1024)) + " KB";
		return size + " B";
	}

	/**
	 * Writes the exception's class and one tab-indented line per stack frame; the message and any
	 * causes are left out.
	 */
	public static String stackTraceToString(Throwable e) {
		String result = "StackTrace:\n";
		result += e.getClass().toString() + "\n";
		for (int i = 0; i < e.getStackTrace().length; i++) {
			result += "\t" + e.getStackTrace()[i].toString() + "\n";
		}
		return result;
	}

	/**
	 * The z in this pattern prints the zone name, which is UTC because the formatter is set to
	 * UTC.
	 */
	public static String toDateString(Date date) {
		if (date != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			simpleDateFormat.applyPattern(STANDARD_DATE_FORMAT);
			return simpleDateFormat.format(date);
		}
		return null;
	}

	public static String toMom2DateString(Date date) {
		if (date != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			simpleDateFormat.applyPattern(STANDARD_MOM2_FORMAT);
			return simpleDateFormat.format(date);
		}
		return null;
	}
	public static String toXmlDateTimeString(Date date) {
		if (date != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			simpleDateFormat.applyPattern(STANDARD_XML_DATE_TIME_FORMAT);
			return simpleDateFormat.format(date);
		}
		return null;
	}
	public static Date toDateFromXmlDateTimeString(String string) {
		if (string == null)
			return null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		simpleDateFormat.applyPattern(STANDARD_XML_DATE_TIME_FORMAT);
		try {
			return simpleDateFormat.parse(string);
		}
		catch (ParseException pe) {
			return null;
		}
	}
	public static String toXmlDateString(Date date) {
		if (date != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			simpleDateFormat.applyPattern(STANDARD_XML_DATE_FORMAT);
			return simpleDateFormat.format(date);
		}
		return null;
	}
	
	public static Date toDateFromXmlDateString(String string) {
		if (string == null)
			return null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		simpleDateFormat.applyPattern(STANDARD_XML_DATE_FORMAT);
		try {
			return simpleDateFormat.parse(string);
		}
		catch (ParseException pe) {
			return null;
		}
	}


	/**
	 * The z in the pattern requires a zone name in the text, and that parsed zone sets the offset
	 * of the result.
	 */
	public static Date toDate(String string) {
		if (string == null)
			return null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		simpleDateFormat.applyPattern(STANDARD_DATE_FORMAT);
		try {
			return simpleDateFormat.parse(string);
		}
		catch (ParseException pe) {
			return null;
		}
	}

	/**
	 * Lines are split only on "\r\n". Each line is wrapped with the default "\n" separator and
	 * then ended with "\n".
	 */
	public static String wrap(String string, int wrapLength) {
		StringBuffer result = new StringBuffer();
		String[] lines = string.split("\r\n");
		for (int i = 0; i < lines.length; i++) {
			result.append(wrap(lines[i], null, wrapLength) + "\n");
		}
		return result.toString();

	}
	public static String wrap(String string, String lineSeparator, int wrapLength) {
		if (SoltavioValidator.isBlankOrNull(string))
			return "";

		if (wrapLength < 1)
			return string;

		if (SoltavioValidator.isBlankOrNull(lineSeparator))
			lineSeparator = "\n";

		// Cuts the text into wrapLength pieces with the separator between them and none after the
		// last. "abcdefg" with 3 gives "abc", "def" and "g" joined by the separator, and "abcdef"
		// gives "abc" and "def".
		int stringLength = string.length();
		StringBuffer sb = new StringBuffer(stringLength);
		if (stringLength > wrapLength) {
			int beginIndex = 0;
			int endIndex = wrapLength;
			boolean done = false;
			while (endIndex <= stringLength) {
				sb.append(string.substring(beginIndex, endIndex));
				beginIndex = endIndex;
				endIndex = beginIndex + wrapLength;
				// Once endIndex is clamped to the end of the text, done stops any further
				// separator, so the final piece has none after it.
				if (!done) {
					sb.append(lineSeparator);
					if (endIndex >= stringLength) {
						endIndex = stringLength;
						done = true;
					}
				}
			}
		}
		else {
			sb.append(string);
		}
		return sb.toString();
	}

	/**
	 * Returns the text after the last single space. split drops trailing empty parts, so a
	 * trailing space is ignored, and a name without spaces is returned whole.
	 */
	public static String getLastName(String name) {
		if (name == null) return null;
		String[] nameParts = name.split(" ");
		return nameParts[nameParts.length-1];
		
	}

	public static String removeReturnsAndTabs(String string) {

		if (string != null){
			return string.replaceAll("[\\n\\t\\r]", "");
		}
		return string;
	}  
	
	/**
	 * Cuts once the title reaches length, not only beyond it, and keeps the result at length
	 * characters: "abcdefgh" with 5 gives "ab...". A cut title of three characters or fewer
	 * becomes "...".
	 */
	public static String resize(String title, int length){
		
		String end ="...";
		String result = title;
		if (result != null && title.length() >= length){
			int endLength = end.length();
			if (title.length() > endLength)
			{	
				result = result.substring(0, length - endLength);
				result += end;
			}
			else
			{
				result = end;
			}
		}
		return result;
	}

	public static String toYearString(Date date) {
		if (date != null) {
			// No time zone is set here, so the year follows the JVM default zone, not UTC as in
			// the other formatters.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
			simpleDateFormat.applyPattern(STANDARD_YEAR_FORMAT);
			return simpleDateFormat.format(date);
		}
		return null;
	}

	public static String removeNonWordCharacters(String string) {
		if (!SoltavioValidator.isBlankOrNull(string)){
			// Each character outside ASCII letters, digits and underscore becomes "_": "a-b c"
			// gives "a_b_c".
			return string.replaceAll("\\W", "_");
		}
		return string;
	}
	
	public static Frequency getFrequencyWithUnitFromFrequency(Double frequency){
		Frequency result = new Frequency();
		// Units are tried from GHZ down. The first unit whose multiple the value reaches is used,
		// and the value is divided by that multiple; otherwise the value stays in HZ. A null
		// argument throws NullPointerException when it is unboxed here.
		if (frequency >= Frequency.Unit.GHZ.getMultiple()){
			result.setFrequency(frequency / Frequency.Unit.GHZ.getMultiple());
			result.setUnit(Frequency.Unit.GHZ);
			}
		else if (frequency >= Frequency.Unit.MHZ.getMultiple())
			{
				result.setFrequency(frequency / Frequency.Unit.MHZ.getMultiple());
				result.setUnit(Frequency.Unit.MHZ);
			}
		else if (frequency >= Frequency.Unit.KHZ.getMultiple())
			{
				result.setFrequency(frequency / Frequency.Unit.KHZ.getMultiple());
				result.setUnit(Frequency.Unit.KHZ);
			}
			else
			{
				result.setFrequency(frequency);
				result.setUnit(Frequency.Unit.HZ);
			};
		return result;
	}


	/**
	 * Reverses that choice by multiplying by the unit's multiple. Null, or a frequency without a
	 * value, gives 0, as convertHoursFromSeconds does for null.
	 */
	public static double getFrequencyFromFrequencyWithUnit(Frequency frequency){
		double result=0;
		// getFrequency returns a reference value, so it is checked for null before being unboxed
		// in the product.
		if (frequency != null && frequency.getFrequency() != null){
			result = frequency.getFrequency()*frequency.getUnit().getMultiple();
		}
		return result;
	}

}
