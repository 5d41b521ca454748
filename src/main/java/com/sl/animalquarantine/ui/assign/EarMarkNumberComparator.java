/*
 * Orders ear mark strings by the integer parsed from every character after the first nine. It
 * returns 1 when the first is larger and -1 otherwise.
 */
package com.sl.animalquarantine.ui.assign;

import java.util.Comparator;

class EarMarkNumberComparator implements Comparator<String> {
	final ChoiceEarMarkActivity activity;

	EarMarkNumberComparator(ChoiceEarMarkActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(String o1, String o2) {
		// Example: tails "0042" and "0100" parse to 42 and 100, so the first sorts earlier. A
		// string of nine characters or fewer, or a tail that is not numeric, throws.
		int a1 = Integer.parseInt(o1.substring(9,o1.length()));
		int a2 = Integer.parseInt(o2.substring(9,o2.length()));
		if(a1>a2){
			return 1;
		}
		else {
			return -1;
		}
	}
}
