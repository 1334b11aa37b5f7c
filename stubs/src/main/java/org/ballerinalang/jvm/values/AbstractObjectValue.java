/*
 * Stand-in for the runtime the generated code targets: the base of object values. A field update
 * must fit the field's declared type.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Updates use this stub's TypeChecker, so record or object fields refuse structurally compatible
 * values of another type.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        Map<String, BField> fields = type.getFields();
        BField field = fields == null ? null : fields.get(fieldName);
        if (field != null && !TypeChecker.checkIsType(value, field.getFieldType())) {
            throw BallerinaErrors.createError("{ballerina/lang.object}InherentTypeViolation",
                    "invalid value for object field '" + fieldName + "': expected value of type '"
                            + field.getFieldType() + "', found '" + TypeChecker.getTypeName(value) + "'");
        }
    }
}
