/*
 * Stand-in for the runtime the generated code targets: the built-in types. TypeChecker tells them
 * apart by identity.
 */
package org.ballerinalang.jvm.types;

/**
 * Each is a bare BType holding only a name, unlike the runtime's own type classes with type tags.
 */
public class BTypes {
    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnyService = new BType("service", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeByte = new BType("byte", null);
    public static final BType typeError = new BType("error", null);
    public static final BType typeFloat = new BType("float", null);
    public static final BType typeHandle = new BType("handle", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeJSON = new BType("json", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeString = new BType("string", null);
    public static final BType typeXML = new BType("xml", null);
}
