/*
 * Empty holder with only a no-argument constructor; it carries no state.
 */
package com.cisco.crosstrack.user;

public class UserResponsibilities {
	
	public UserResponsibilities(){
		
	}
	
	

}
