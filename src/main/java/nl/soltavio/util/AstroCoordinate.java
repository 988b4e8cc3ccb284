/*
 * Holds a sky position as two integer counts: right ascension in hundredths of a second of time
 * and declination in tenths of an arcsecond. The counts can be set from decimal degrees, from
 * sexagesimal parts or from parsed text. Each getter first calls transform, which folds
 * declination into -90..+90 degrees, turning right ascension by 180 degrees when a pole is
 * crossed, and wraps right ascension into 0..360 degrees. The stored fields can therefore change
 * on the first read.
 */
package nl.soltavio.util;

import org.apache.commons.validator.GenericValidator;

public class AstroCoordinate {

	/**
	 * 360000 units make an hour, so one degree of right ascension is 24000 units and a full circle
	 * is 8640000.
	 */
	private int ra = 0; // resolution of 0.01s
	private int dec = 0; // resolution of 0.1 arcsec a.k.a 100mas

	/**
	 * Both arguments are decimal degrees, and the cast truncates toward zero, so 1.00001 degrees
	 * of right ascension stores 24000.
	 */
	public AstroCoordinate(double ra, double dec) {
		this.ra = (int) (ra * 24000.0);
		this.dec = (int) (dec * 36000.0);
	}

	/**
	 * Parts are added as given, with no range check, so dec_d -10 with dec_m 30 gives -9.5
	 * degrees; a negative value needs every part negative.
	 */
	public AstroCoordinate(int ra_h, int ra_m, double ra_s, int dec_d,
			int dec_m, double dec_s) {
		this.ra = (int) ((ra_h * 360000) + (ra_m * 6000) + (ra_s * 100.0));
		this.dec = (int) ((dec_d * 36000) + (dec_m * 600) + dec_s * 10.0);

	}

	/**
	 * If either parse throws, both fields go back to 0 before the exception is rethrown, so a
	 * valid right ascension is not kept when the declination fails. A blank or null string leaves
	 * its field at 0 without an error.
	 */
	public AstroCoordinate(String raString, String decString) throws Exception {
		try {
			setRA(raString);
			setDec(decString);

		} catch (Exception e) {
			this.ra = 0;
			this.dec = 0;
			throw e;
		}
	}

	public void setRA(double ra) {
		this.ra = (int) (ra * 24000.0);
	}

	public void setDec(double dec) {
		this.dec = (int) (dec * 36000.0);
	}

	/**
	 * Accepts an optional leading sign, then either one decimal number read as degrees, or hh:mm
	 * or hh:mm:ss with integer hours and minutes and decimal seconds. The sign applies to the
	 * whole value, parts are not range-checked, and blank or null text leaves the field unchanged.
	 */
	public void setRA(String raString) throws Exception {
		if (!GenericValidator.isBlankOrNull(raString)) {

			int sign = 1;

			Integer hh = null;
			Integer mm = null;
			Double ss = null;
			// check sign
			if (raString.charAt(0) == '+') {
				raString = raString.substring(1);
			} else if (raString.charAt(0) == '-') {
				raString = raString.substring(1);
				sign = -1;
			}

			String[] hhmmssString = raString.split(":");

			if (hhmmssString.length == 1 && GenericValidator.isDouble(raString)) {
				this.ra = (int) (new Double(raString) * 24000.0) * sign;
			} else if ((hhmmssString.length <= 3)
					&& GenericValidator.isInt(hhmmssString[0])) {

				hh = new Integer(hhmmssString[0]);

				if (hhmmssString.length >= 2
						&& (GenericValidator.isInt(hhmmssString[1]))) {
					mm = new Integer(hhmmssString[1]);
				} else {
					throw new Exception("invalid format");
				}

				if (hhmmssString.length >= 3
						&& (GenericValidator.isDouble(hhmmssString[2]))) {
					ss = new Double(hhmmssString[2]);
				} else if (hhmmssString.length == 2) {
					ss = new Double(0);
				} else {
					// it was not a number, throw exception
					throw new Exception("invalid format");
				}
			} else {
				// It was supposed to have 3 parts, or 2 parts, but it was
				// 1, or more then 3. Or else the parts were not numeric
				// values.
				throw new Exception("invalid format");
			}

			// Trace for "-01:30:00": 360000 + 30*6000 + 0 = 540000, stored as -540000.
			if (hh != null && mm != null && ss != null) {
				double raTemp = 0;
				raTemp = raTemp + (hh.doubleValue() * 360000.0);
				raTemp = raTemp + (mm.doubleValue() * 6000.0);
				raTemp = raTemp + (ss * 100.0);
				this.ra = (int) raTemp * sign;
			}
		}

	}

	/**
	 * Uses the same grammar as setRA, with degrees in place of hours: "-12:30" gives 12*36000 +
	 * 30*600 = 450000, stored as -450000.
	 */
	public void setDec(String decString) throws Exception {
		if (!GenericValidator.isBlankOrNull(decString)) {
			int sign = 1;

			Integer dd = null;
			Integer mm = null;
			Double ss = null;

			// check sign
			if (decString.charAt(0) == '+') {
				decString = decString.substring(1);
			} else if (decString.charAt(0) == '-') {
				decString = decString.substring(1);
				sign = -1;
			}

			String[] ddmmssString = decString.split(":");

			if (ddmmssString.length == 1 && GenericValidator.isDouble(decString)) {
				this.dec = (int) (new Double(decString) * 36000.0 * sign);
			} else if (ddmmssString.length <= 3
					&& GenericValidator.isInt(ddmmssString[0])) {

				dd = new Integer(ddmmssString[0]);

				if (ddmmssString.length >= 2
						&& (GenericValidator.isInt(ddmmssString[1]))) {
					mm = new Integer(ddmmssString[1]);
				} else {
					// it was not a number, throw exception
					throw new Exception("invalid format");
				}

				if (ddmmssString.length >= 3
						&& (GenericValidator.isDouble(ddmmssString[2]))) {
					ss = new Double(ddmmssString[2]);
				} else if (ddmmssString.length == 2) {
					ss = new Double(0);
				} else {
					// it was not a number, throw exception
					throw new Exception("invalid format");
				}
			} else {
				// It was supposed to have 3 parts, or 2 parts, but it was
				// 1,
				// or more then 3. Or else the parts were not numeric
				// values.
				throw new Exception("invalid format");
			}

			if (dd != null && mm != null && ss != null) {
				double decTemp = 0;
				decTemp = decTemp + (dd.doubleValue() * 36000.0);
				decTemp = decTemp + (mm.doubleValue() * 600.0);
				decTemp = decTemp + (ss * 10.0);
				this.dec = (int) decTemp * sign;
			}
		}
	}

	/**
	 * Full turns are removed from declination first, then it is mirrored past 180 and past 90
	 * degrees. A pole crossing shifts right ascension, so right ascension is wrapped last. For 100
	 * degrees, 3600000 is over 3240000, which gives 2880000 (80 degrees) and adds 180 degrees to
	 * right ascension.
	 */
	private void transform() {
		int dec_abs = StrictMath.abs(this.dec);
		int sign = 1;
		if (this.dec < 0) {
			sign = -1;
		}
		int nFullCircle = (int) (dec_abs / 12960000.0);
		dec_abs -= (nFullCircle * 360 * 36000);
		// For 200 degrees, 7200000 becomes 12960000 - 7200000 = 5760000 with the sign flipped, and
		// the next step turns that into -20 degrees.
		if (dec_abs > 6480000) {
			// dec is larger then 180degrees, but should be equal to -180+(dec-180)
			dec_abs = 12960000 - dec_abs;
			sign = -sign;
		}
		if (dec_abs > 3240000) {
			// dec is larger then 90degrees, but should be equal to 180-dec
			dec_abs = 6480000 - dec_abs;
			this.ra += 180 * 24000;
		}

		this.dec = sign * dec_abs;

		nFullCircle = (int) (this.ra / (360 * 24000.0));
		this.ra -= (nFullCircle * 360 * 24000);
		// The division truncates toward zero, so a negative value keeps a negative remainder and
		// needs one full circle added: -1 degree (-24000) becomes 8616000, which is 359 degrees.
		if (this.ra < 0) {
			this.ra += (360 * 24000);
		}

	}

	public double RA() {
		transform();
		return this.ra / 24000.0;
	}

	public double Dec() {
		transform();
		return this.dec / 36000.0;
	}

	public String RAString() {
		String raString = "";
		transform();
		int hh = (int) (this.ra / (10000.0 * 36.0));
		if (hh < 10) {
			raString += "0";
		}
		raString += hh + ":";
		int mm = (int) ((this.ra - (360000 * hh)) / (100.0 * 60.0));
		if (mm < 10) {
			raString += "0";
		}
		raString += mm + ":";
		double ss = ((this.ra - (360000 * hh) - (6000 * mm)) / (100.0));
		if (ss < 10) {
			raString += "0";
		}
		raString += ss;
		// Double text may show one decimal of seconds, so this pads it to two: 1h 2m 3s gives
		// "01:02:03.0", lengthened to "01:02:03.00".
		if (raString.length() < 11) {
			raString += "0";
		}
		return raString;
	}

	/**
	 * -12.5 degrees gives "-12:30:00.0"; unlike RAString, the seconds here are not padded to two
	 * decimals.
	 */
	public String DecString() {
		String decString = "+";
		transform();

		int dec_abs = StrictMath.abs(this.dec);
		if (this.dec < 0) {
			decString = "-";
		}
		int dd = (int) (dec_abs / (10.0 * 3600.0));
		if (dd < 10) {
			decString += "0";
		}
		decString += dd + ":";
		int mm = (int) ((dec_abs - (36000 * dd)) / (10.0 * 60.0));
		if (mm < 10) {
			decString += "0";
		}
		decString += mm + ":";
		double ss = ((dec_abs - (36000 * dd) - (600 * mm)) / (10.0));
		if (ss < 10) {
			decString += "0";
		}
		decString += ss;
		return decString;
	}

}
