package com.lansalia.poolsol;

/**
 * Stand-in for the phone runtime's ad service: it shows no ads and prints each banner request.
 */
class BBAdmob {
	private static final BBAdmob admob = new BBAdmob();

	static BBAdmob GetAdmob() {
		return admob;
	}

	void ShowAdView(int style, int layout) {
		System.out.println("ad: banner requested, style " + style + ", layout " + layout);
	}
}
