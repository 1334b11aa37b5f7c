/*
 * Stand-in for the runtime the generated code targets: an error type, whose reason is restricted
 * to the values of its reason type.
 */
package org.ballerinalang.jvm.types;

public class BErrorType extends BType {
    private final BType reasonType;
    private BType detailType;

    public BErrorType(String typeName, BPackage pkg, BType reasonType) {
        super(typeName, pkg);
        this.reasonType = reasonType;
    }

    public BType getReasonType() {
        return reasonType;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }
}
