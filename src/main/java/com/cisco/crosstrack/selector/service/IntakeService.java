/*
 * Empty service with only a no-argument constructor; it holds no state.
 */
package com.cisco.crosstrack.selector.service;

public class IntakeService {

	public IntakeService() {
	}

}
