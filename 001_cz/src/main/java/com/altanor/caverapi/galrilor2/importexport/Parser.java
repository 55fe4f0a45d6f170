package com.altanor.caverapi.galrilor2.importexport;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Formatter;
import java.util.Locale;

/**
 * Parses and formats floats with a fixed locale.
 */
public class Parser {

	// locale used for reading and writing numbers
	public static final Locale LOCALE = Locale.US;

	/**
	 * Locale.US makes "." the decimal separator and "," the grouping separator, so "1,5" parses as
	 * 15. Trailing non-numeric text is ignored, and ParseException is thrown only when the string
	 * does not start with a number.
	 */
	public static float ParseFloat(String value) throws ParseException {
		NumberFormat nf = NumberFormat.getInstance(LOCALE);
		return nf.parse(value).floatValue();
	}

	public static String ExportFloat(float value) {
		StringBuilder sb = new StringBuilder();
		// "%f" always gives six decimals, e.g. 1.5f becomes "1.500000".
		new Formatter(sb, LOCALE).format("%f", value);
		return sb.toString();
	}
}
