package com.cisco.crosstrack.selector.data.genjava;

import java.util.Objects;
import java.sql.Connection;

import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Oracle SQL object type APPS.XXCSS_IL_PROGRAM_TYPE implemented as a Java class.<br>
 * <br>
 * To get an instance of this class, use {@link #newInstance} or {@link #newFromStruct}.
 * To extend this class, override the default factory class with {@link #setFactoryClass}.
 */
public class XxcssIlProgramType implements java.io.Serializable, Cloneable {

    // Missing value definitions for default initialization.
    public static java.sql.Timestamp  MISSING_DATE;
    /**
     * Sentinels mark attributes that were never set, so they differ from attributes that were set
     * to null. asStruct passes them on unchanged, so an unset rank reaches the database as
     * 9.99E125.
     */
    public static final java.math.BigDecimal MISSING_NUM  = new java.math.BigDecimal("9.99E125");
    /**
     * A one-character string built from a single zero byte. Compare against it with equals, not
     * with null checks.
     */
    public static final String               MISSING_CHAR = new String(new byte[] {0});

    static {
        // The era is set separately because this constructor reads 4713 as a year AD. After
        // switching to BC the date is 1 January 4713 BC, which serves as the "missing" date.
        java.util.GregorianCalendar missingCal = new java.util.GregorianCalendar(4713, java.util.GregorianCalendar.JANUARY, 1);
        missingCal.set(java.util.GregorianCalendar.ERA, java.util.GregorianCalendar.BC);
        java.util.Date missingDate = missingCal.getTime();
        MISSING_DATE = new java.sql.Timestamp(missingDate.getTime());
    }

    // Class used to get instances using a factory.  Must be of type XxcssIlProgramType.
    public static Class factoryClass = XxcssIlProgramType.class;

    // Attributes
    private java.lang.String _name = MISSING_CHAR;
    private java.math.BigDecimal _rank = MISSING_NUM;
    private java.lang.String _description = MISSING_CHAR;
    private java.util.List _servicelevels = null;


    /**
     * Override the default factory class that <code>newInstance()</code> uses.
     * Any subclasses used must be subclasses of XxcssIlProgramType.
     * @param factClass Class of XxcssIlProgramType that <code>newInstance()</code>
     *                  will create and return.
     */
    public static void setFactoryClass(Class factClass) {
        // This is static, so the change affects every caller in the JVM. There is no type check
        // here; a class that is not an XxcssIlProgramType only fails later, with a
        // ClassCastException in newInstance.
        factoryClass = factClass;
    }

    /**
     * The factor method to get a default instance of this object class.
     * @return XxcssIlProgramType object of the <code>factoryClass</code> type.
     * @throws IllegalAccessException if a security manager exists and the caller does not have 
     *                                permission to load the <code>factoryClass</code> setup as the XxcssIlProgramType class.
     *                                This will not be thrown for the default case.
     * @throws InstantiationException if <code>factoryClass</code> cannot be instantiated.
     * @see #setFactoryClass
     */
    public static XxcssIlProgramType newInstance() throws InstantiationException, IllegalAccessException {
        // This needs a public no-arg constructor on factoryClass. A subclass set through
        // setFactoryClass is what newFromStruct returns.
        return (XxcssIlProgramType) factoryClass.newInstance();
        
    }

    public java.lang.String getName() {
        return _name;
    }

    public java.math.BigDecimal getRank() {
        return _rank;
    }

    public java.lang.String getDescription() {
        return _description;
    }

    public java.util.List getServicelevels() {
        return _servicelevels;
    }

    public void setName(java.lang.String newValue) {
        this._name = newValue;
    }

    public void setRank(java.math.BigDecimal newValue) {
        this._rank = newValue;
    }

    public void setDescription(java.lang.String newValue) {
        this._description = newValue;
    }

    public void setServicelevels(java.util.List newValue) {
        this._servicelevels = newValue;
    }

    /**
     * Populates an ARRAY database object from the list of server side type XxcssIlAltsvclvlType objects.
     * @param con Database connection.
     * @param list List of XxcssIlAltsvclvlType objects.
     * @return An ARRAY representing the data in the list.
     * @throws java.sql.SQLException
     * @see XxcssIlAltsvclvlType#asStruct
     */
    private static oracle.sql.ARRAY buildOracleArrayFromList(Connection con, java.util.List list, XxcssIlAltsvclvlType DEFAULT_ALTSVCLVL_TYPE_OBJ) throws java.sql.SQLException {
        oracle.sql.ARRAY arrayObj = null;
        oracle.sql.STRUCT structObj = null;
        Object[] structObjArray = null;
        // The element structs must match the type this collection is declared over, or the ARRAY
        // constructor rejects them.
        ArrayDescriptor arrayDesc = oracle.sql.ArrayDescriptor.createDescriptor("APPS.XXCSS_IL_ALTSVCLVL_TAB_TYPE", con);
        int i = 0;
        // A null list leaves structObjArray null. Null elements stay as null entries in the ARRAY,
        // as buildListFromOracleArray reads them.
        if (list != null) {
            java.util.Iterator attrIter = null;
            XxcssIlAltsvclvlType invObj = null;
            structObjArray = new Object[list.size()];
            for (attrIter = list.iterator(); attrIter.hasNext();) {
                invObj = (XxcssIlAltsvclvlType) attrIter.next();
                structObj = (invObj == null) ? null : invObj.asStruct(con);
                structObjArray[i++] = structObj;
            }
        }
        arrayObj = new oracle.sql.ARRAY(arrayDesc, con, structObjArray);
        return arrayObj;
    }

    /**
     * Populates a List server side objects of type XxcssIlAltsvclvlType from an ARRAY database type.
     * @param con Database connection.
     * @param list List to store the XxcssIlAltsvclvlType objects in.  This can be null, in which case a new
     *             List object is auto allocated.  The list will be returned.
     * @param arrayObj ARRAY object to extract data from.
     * @return List Collection with contents of <code>arrayObj</code> in it.  <code>list</code>
     *         object if it is non-null.  Can return empty list, but never null.
     * @throws java.sql.SQLException
     * @throws InstantiationException if a nested XxcssIlAltsvclvlType object cannot be instantiated.
     * @see XxcssIlAltsvclvlType#newFromStruct
     */
    private static java.util.List buildListFromOracleArray(Connection con, java.util.List list, oracle.sql.ARRAY arrayObj, XxcssIlAltsvclvlType DEFAULT_ALTSVCLVL_TYPE_OBJ) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
        java.util.List listObj = null;
        oracle.sql.STRUCT structObj = null;
        Object[] structObjArray = null;
        if (list == null) {
            listObj = new java.util.ArrayList();
        } else {
            listObj = list;
        }
        // A caller-supplied list is cleared and refilled in place. Anyone else holding that list
        // sees the new contents.
        if (list != null) {
            list.clear();
        }
        if (arrayObj != null) {
            structObjArray = (Object[]) arrayObj.getArray();
            for (int i = 0; i < structObjArray.length; i++) {
                structObj = (STRUCT) structObjArray[i];
                XxcssIlAltsvclvlType listElem = null;
                // Null entries in the database collection stay as null entries, so positions and
                // length match the ARRAY.
                if (structObj == null) {
                    listElem = null;
                } else {
                    listElem = XxcssIlAltsvclvlType.newFromStruct(con, structObj);
                }
                listObj.add(listElem);
            }
        }
        return listObj;
    }

    /**
     * Load this object with data from a STRUCT object.  This can be used with an object created with a default constructor.
     * @param con Database connection.
     * @param obj STRUCT object from database to create this object from.
     * @return This object.
     * @throws java.sql.SQLException
     * @throws InstantiationException if a new nested object needs to be instantiated and there
     *                                  is not a no-arg constructor defined for the
     *                                  nested object's type.
     * @throws IllegalAccessException if a security manager exists and the caller does not have 
     *                                permission to load the <code>factoryClass</code> setup as the 
     *                                nested object's class.  This will not be thrown for the default case.
     * @see XxcssIlAltsvclvlType#newFromStruct
     */
    public XxcssIlProgramType loadFromStruct(Connection con, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
        // Indexes 0 to 3 follow the attribute order of APPS.XXCSS_IL_PROGRAM_TYPE. A reordered or
        // retyped attribute fails with a ClassCastException on the casts below.
        Object[] attributes = obj.getAttributes();
        // name = String
        this._name = (java.lang.String) attributes[0];

        // rank = BigDecimal
        this._rank = (java.math.BigDecimal) attributes[1];

        // description = String
        this._description = (java.lang.String) attributes[2];

        // servicelevels = List
        this._servicelevels = buildListFromOracleArray(con, _servicelevels, (oracle.sql.ARRAY) attributes[3], (XxcssIlAltsvclvlType) null);

        // All four fields are overwritten, including with nulls from the database, so the sentinel
        // defaults no longer apply after loading.
        return this;
    }

    /**
     * Returns this object in a STRUCT database datatype format.
     * @param con Database connection.
     * @return STRUCT containing all of the data from this object.
     * @throws java.sql.SQLException
     */
    public STRUCT asStruct(Connection con) throws java.sql.SQLException {
        oracle.sql.STRUCT structObj = null;
        Object[] structObjArray = null;

        StructDescriptor structDef = StructDescriptor.createDescriptor("APPS.XXCSS_IL_PROGRAM_TYPE", con);
        // Slots 0 to 3 must keep the same order as in loadFromStruct and the database type.
        structObjArray = new Object[4];

        // name = String
        structObjArray[0] = _name == null ? null : new oracle.sql.CHAR(_name, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

        // rank = BigDecimal
        structObjArray[1] = _rank;

        // description = String
        structObjArray[2] = _description == null ? null : new oracle.sql.CHAR(_description, oracle.sql.CharacterSet.make(oracle.sql.CharacterSet.UTF8_CHARSET));

        // servicelevels = List
        structObjArray[3] = buildOracleArrayFromList(con, _servicelevels, (XxcssIlAltsvclvlType) null);
        structObj = new STRUCT(structDef, con, structObjArray);
        return structObj;
    }

    /**
     * The factory method to get a populated object from a STRUCT object.
     * @param con Database connection.
     * @param obj STRUCT object from the database to generate a new object.
     * @return XxcssIlProgramType object that represents <code>obj</code> data.
     * @throws java.sql.SQLException
     * @throws IllegalAccessException if a security manager exists and the caller does not have 
     *                                permission to load the <code>factoryClass</code> setup as the 
     *                                XxcssIlProgramType class.  This will not be thrown for the default case.
     * @throws InstantiationException if <code>factoryClass</code> cannot be instantiated.
     * @see #setFactoryClass
     */
    public static XxcssIlProgramType newFromStruct(Connection con, STRUCT obj) throws java.sql.SQLException, InstantiationException, IllegalAccessException {
        // Goes through newInstance so that a subclass registered with setFactoryClass is honoured.
        XxcssIlProgramType objNew = newInstance();
        objNew.loadFromStruct(con, obj);
        return objNew;
    }

    /**
     * Generate the contents of this object to a String value.
     * @return String contents of this object.
     */
    public String toString() {
        StringBuffer outStr = new StringBuffer();
        outStr.append(this.getClass());
        outStr.append("@");
        outStr.append(super.hashCode());  // System's hash code for all subclasses.
        outStr.append("[");
        appendToStringAttributes(outStr);
        outStr.append("]");
        return outStr.toString();
    }

    /**
     * Helper method to format the attributes of this object to a String.
     * @param sbuff StringBuffer to append the String version of the attributes of this object.
     * @see #toString
     */
    protected void appendToStringAttributes(StringBuffer sbuff) {
        sbuff.append("name=").append(_name);
        sbuff.append(",rank=").append(_rank);
        sbuff.append(",description=").append(_description);
        sbuff.append(",servicelevels=").append(_servicelevels);
    }

    public Object clone() throws CloneNotSupportedException {
        // The shallow copy shares the Strings and BigDecimal, which are immutable. Only the list
        // is rebuilt below, so the copy and the original never share it.
        XxcssIlProgramType clonedObj = (XxcssIlProgramType) super.clone();

        // Clone attributes.
        clonedObj.setServicelevels((_servicelevels == null) ? null : new java.util.ArrayList());
        if (_servicelevels != null) {
            java.util.List clonedList = clonedObj.getServicelevels();
            XxcssIlAltsvclvlType oldServicelevelsVal = null;
            for (java.util.Iterator iter = _servicelevels.iterator(); iter.hasNext();) {
                oldServicelevelsVal = (XxcssIlAltsvclvlType) iter.next();
                if (oldServicelevelsVal != null) {
                    clonedList.add(oldServicelevelsVal.clone());
                } else {
                    // Null entries are kept so the copy has the same length and order as the
                    // original.
                    clonedList.add(oldServicelevelsVal);  // will be null
                }
            }
        }

        return (Object) clonedObj;
    }

    /**
     * Generates an equals check of this object with another.
     * @param genObj Object to perform the equals check to.
     * @return <code>true</code> if <code>genObj</code> is an XxcssIlProgramType with the same attribute values as this object.
     * @see #hashCode
     */
    public boolean equals(Object genObj) {
        boolean isEqual = false;
        if (genObj instanceof XxcssIlProgramType) {
            // The same attributes that hashCode uses; the list is compared element by element.
            XxcssIlProgramType other = (XxcssIlProgramType) genObj;
            isEqual = Objects.equals(_name, other._name) && Objects.equals(_rank, other._rank)
                && Objects.equals(_description, other._description) && Objects.equals(_servicelevels, other._servicelevels);
        }
        return isEqual;
    }

    /**
     * Generates a hashcode value based on this object's attributes.
     * @see #equals
     */
    public int hashCode() {
        // Built from the field values as text: for example, name "A" and rank 1 give
        // "name=Arank=1...". Each list element contributes its own hashCode, so element order
        // matters.
        StringBuffer hashStr = new StringBuffer();
        hashStr.append("name=").append(this._name);
        hashStr.append("rank=").append(this._rank);
        hashStr.append("description=").append(this._description);
        if (_servicelevels != null) {
            java.util.Iterator it = null;
            for (it = _servicelevels.iterator(); it.hasNext();) {
                Object elem = it.next();
                hashStr.append(elem == null ? "null" : elem.hashCode() + "");
            }
        } else {
            // A null list and an empty list give different strings, so they hash differently.
            hashStr.append("null");
        }
        return hashStr.toString().hashCode();
    }
}
