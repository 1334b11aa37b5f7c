/*
 * Stand-in for the runtime the generated code targets: a record type. A null restFieldType makes
 * it closed.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BRecordType extends BType {
    public BType restFieldType;
    private Map<String, BField> fields;

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
