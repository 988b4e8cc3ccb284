package nl.soltavio.util.converters;

import java.math.BigDecimal;

import nl.soltavio.util.SoltavioConverter;

/**
 * Converts amounts of time to text.
 */
public class TimeConverter {

	private static final BigDecimal SIXTY = new BigDecimal(60);

	/**
	 * Writes a number of "seconds", "minutes" or "hours" as an xs:duration in the form P…T…H…M…S:
	 * 3661 seconds gives "PT1H1M1S" and 90.5 gives "PT1M30.5S". Parts that are zero are left out,
	 * and zero itself gives "PT0S".
	 */
	public static String convertNumberToXMLDuration(Number value, String unit) {
		// Any unit other than "minutes" or "hours", including null, is taken as seconds. The value
		// goes through its decimal text, so a double such as 0.1 stays 0.1 rather than its binary
		// expansion.
		BigDecimal seconds = new BigDecimal(value.toString());
		if ("minutes".equals(unit)) {
			seconds = seconds.multiply(SIXTY);
		} else if ("hours".equals(unit)) {
			seconds = seconds.multiply(SIXTY).multiply(SIXTY);
		}
		String duration = seconds.signum() < 0 ? "-PT" : "PT";
		BigDecimal[] hours = seconds.abs().divideAndRemainder(SIXTY.multiply(SIXTY));
		BigDecimal[] minutes = hours[1].divideAndRemainder(SIXTY);
		if (hours[0].signum() > 0) {
			duration += hours[0].toBigInteger() + "H";
		}
		if (minutes[0].signum() > 0) {
			duration += minutes[0].toBigInteger() + "M";
		}
		// The seconds part is also written when nothing came before it, so the result is never a
		// bare "PT".
		if (minutes[1].signum() > 0 || duration.endsWith("T")) {
			duration += SoltavioConverter.toString(minutes[1].doubleValue()) + "S";
		}
		return duration;
	}
}
