package com.lansalia.poolsol;

import java.util.regex.Pattern;

class bb_std_lang {
	static final double D2R = Math.PI / 180.0;
	static final double R2D = 180.0 / Math.PI;

	/**
	 * The pieces between separators, taken literally. Empty pieces are kept, a trailing one
	 * included, so "a,b," gives three pieces and "" gives one empty piece.
	 */
	static String[] split(String t_str, String t_sep) {
		return t_str.split(Pattern.quote(t_sep), -1);
	}

	/**
	 * Stops the app with this message; the host ends quietly on "".
	 */
	static int error(String t_err) {
		throw new RuntimeException(t_err);
	}
}
