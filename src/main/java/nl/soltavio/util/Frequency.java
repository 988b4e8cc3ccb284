package nl.soltavio.util;

/**
 * A frequency expressed in a unit; the value in Hz is frequency * unit.getMultiple().
 */
public class Frequency {

	public enum Unit {
		HZ(1.0), KHZ(1e3), MHZ(1e6), GHZ(1e9);

		private final double multiple;

		Unit(double multiple) {
			this.multiple = multiple;
		}

		/**
		 * The number of Hz in one of this unit.
		 */
		public double getMultiple() {
			return multiple;
		}
	}

	/**
	 * Both fields start null. Converting back to Hz reads the unit whenever the value is set, so
	 * set both together.
	 */
	private Double frequency;
	private Unit unit;

	public Double getFrequency() {
		return frequency;
	}

	public void setFrequency(Double frequency) {
		this.frequency = frequency;
	}

	public Unit getUnit() {
		return unit;
	}

	public void setUnit(Unit unit) {
		this.unit = unit;
	}
}
