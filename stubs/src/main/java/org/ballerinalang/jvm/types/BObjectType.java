/*
 * Stand-in for the runtime the generated code targets: an object type with its fields, its
 * initializers and its attached functions.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * The flags argument is dropped here, while the runtime's object type keeps it as its type flags.
 */
public class BObjectType extends BType {
    private Map<String, BField> fields;
    private AttachedFunction initializer;
    private AttachedFunction generatedInitializer;
    private AttachedFunction[] attachedFunctions = new AttachedFunction[0];

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName, pkg);
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }
}
