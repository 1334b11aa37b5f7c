/*
 * Stand-in for the runtime the generated code targets: type tests and casts for the kinds of type
 * this module uses. A failed cast throws an error value.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.XMLValue;

/**
 * Decides type membership mostly by the Java class of the value and by the identity of type
 * objects. A record or object value passes only when its own type is that very instance, unlike
 * Ballerina's structural typing, where a value of another type with compatible fields also
 * belongs.
 */
public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        } else if (type == BTypes.typeAnydata) {
            return isAnydata(value);
        } else if (type == BTypes.typeNull) {
            return value == null;
        } else if (type == BTypes.typeInt) {
            return value instanceof Long;
        } else if (type == BTypes.typeByte) {
            return value instanceof Integer && (Integer) value >= 0 && (Integer) value <= 255;
        } else if (type == BTypes.typeFloat) {
            return value instanceof Double;
        } else if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        } else if (type == BTypes.typeString) {
            return value instanceof String;
        } else if (type == BTypes.typeHandle) {
            return value instanceof HandleValue;
        } else if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        } else if (type == BTypes.typeJSON) {
            return isJSON(value);
        } else if (type == BTypes.typeXML) {
            return value instanceof XMLValue;
        } else if (type == BTypes.typeAnyService) {
            return value instanceof ObjectValue;
        } else if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof BFiniteType) {
            return value != null && ((BFiniteType) type).getValueSpace().contains(value);
        } else if (type instanceof BErrorType) {
            return value instanceof ErrorValue && (((ErrorValue) value).getType() == type
                    || checkIsType(((ErrorValue) value).getReason(), ((BErrorType) type).getReasonType()));
        } else if (type instanceof BRecordType || type instanceof BObjectType) {
            return value instanceof RefValue && ((RefValue) value).getType() == type;
        } else if (type instanceof BMapType) {
            return value instanceof MapValue && allValuesAre(((MapValue<?, ?>) value).values(),
                    ((BMapType) type).getConstrainedType());
        } else if (type instanceof BArrayType) {
            return value instanceof ArrayValue && isArrayOf((ArrayValue) value, ((BArrayType) type).getElementType());
        }
        return false;
    }

    /**
     * A failing value throws, and a passing one comes back unchanged, so a numeric cast such as
     * int to float does not convert the number here, unlike the runtime, which converts it.
     */
    public static Object checkCast(Object value, BType targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + getTypeName(value) + "' cannot be cast to '" + targetType + "'");
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long || value instanceof Integer) {
            return ((Number) value).longValue();
        } else if (value instanceof Double) {
            return Math.round((Double) value);
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getTypeName(value) + "' cannot be converted to 'int'");
    }

    public static boolean anyToJBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "'" + getTypeName(value) + "' cannot be converted to 'boolean'");
    }

    /**
     * The name of a value's type, for error messages.
     */
    public static String getTypeName(Object value) {
        if (value == null) {
            return "()";
        }
        return value instanceof RefValue ? String.valueOf(((RefValue) value).getType())
                : value.getClass().getSimpleName();
    }

    private static boolean isJSON(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return true;
        } else if (value instanceof MapValue) {
            return allValuesAre(((MapValue<?, ?>) value).values(), BTypes.typeJSON);
        } else if (value instanceof ArrayValue) {
            return isArrayOf((ArrayValue) value, BTypes.typeJSON);
        }
        return false;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof MapValue) {
            return allValuesAre(((MapValue<?, ?>) value).values(), BTypes.typeAnydata);
        } else if (value instanceof ArrayValue) {
            return isArrayOf((ArrayValue) value, BTypes.typeAnydata);
        }
        return value == null || value instanceof String || value instanceof Boolean || value instanceof Number
                || value instanceof XMLValue;
    }

    private static boolean allValuesAre(Iterable<?> values, BType type) {
        for (Object member : values) {
            if (!checkIsType(member, type)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isArrayOf(ArrayValue array, BType elementType) {
        BType ownElementType = ((BArrayType) array.getType()).getElementType();
        if (ownElementType == elementType) {
            return true;
        }
        for (long i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), elementType)) {
                return false;
            }
        }
        return true;
    }
}
