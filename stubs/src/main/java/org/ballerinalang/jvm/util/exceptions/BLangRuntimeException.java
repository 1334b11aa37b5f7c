/*
 * Stand-in for the runtime the generated code targets: a failure of the runtime itself.
 */
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {

    public BLangRuntimeException(String message) {
        super(message);
    }
}
