/*
 * Stand-in for the runtime the generated code targets: the sibling module ballerina/crypto. Its
 * init creates the two record types that SecureSocket refers to, a key store and a trust store,
 * each a path to the store file and its password.
 */
package ballerina.crypto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

public class ___init {
    public static BType $type$TrustStore;

    public static BType $type$KeyStore;

    public static Object ballerina_crypto__init_(Strand strand) {
        $type$TrustStore = createStoreType("TrustStore");
        $type$KeyStore = createStoreType("KeyStore");
        return null;
    }

    public static Object ballerina_crypto__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_crypto__stop_(Strand strand) {
        return null;
    }

    private static BRecordType createStoreType(String name) {
        BRecordType recordType = new BRecordType(name, new BPackage("ballerina", "crypto", ""), 1, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 257));
        fields.put("password", new BField(BTypes.typeString, "password", 257));
        recordType.setFields(fields);
        return recordType;
    }
}
