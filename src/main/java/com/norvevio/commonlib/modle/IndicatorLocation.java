/*
 * Names three indicator positions, each with a fixed int code: Center 0, Left 1, Right 2.
 */
package com.norvevio.commonlib.modle;

public enum IndicatorLocation {

	Left(1), Center(0), Right(2);

	private int value;

	private IndicatorLocation(int index) {
		this.value = index;
	}

	public int getValue() {
		return value;
	}

}
