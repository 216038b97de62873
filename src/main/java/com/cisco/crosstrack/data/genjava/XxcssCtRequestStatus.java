package com.cisco.crosstrack.data.genjava;

/**
 * Interface for the Oracle Package class:
 *  <br>Schema: APPS<br>Package: XXCSS_CT_REQUEST_STATUS
 *
 */
public interface XxcssCtRequestStatus extends java.io.Serializable {

//---Begin Generated Methods for APPS.XXCSS_CT_REQUEST_STATUS---


/*
 * Method Name:getNewRequestId
 *
 */
  public void getNewRequestId( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.math.BigDecimal []requestId_47619 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException;

/*
 * Method Name:getFunctionType
 *
 */
  public void getFunctionType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []funcTypeTable_47624 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException;

/*
 * Method Name:getStatusType
 *
 */
  public void getStatusType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []statusTypeTable_47629 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException;

/*
 * Method Name:getRequestType
 *
 */
  public void getRequestType( 
    com.cisco.ca.fea.daoservices.DAOServices fdbm_,
    java.util.List []requestTypeTable_47634 /* OUT */
  ) throws java.sql.SQLException, java.lang.InstantiationException, java.lang.IllegalAccessException;

//---EOF Generated Methods for APPS.XXCSS_CT_REQUEST_STATUS---

} // END: Top Level Interface: XxcssCtRequestStatus

//-------------------------------------------------------------------------
//                  == CLASS INTERFACE XxcssCtRequestStatus ==
//                         END OF GENERATED CODE
//-------------------------------------------------------------------------
