/*
 * Checked exception for menu building and bean checks, built from a message, a cause or both.
 */
package com.cisco.crosstrack.menu;

public class TabMenuException extends Exception {

  public TabMenuException(Throwable th){
    super(th);
  }

  public TabMenuException(String message,Throwable th){
      super( message , th );
  }

  public TabMenuException(String message){
      super( message );
  }

}
