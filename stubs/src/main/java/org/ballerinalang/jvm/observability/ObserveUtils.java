/*
 * Stand-in for the runtime the generated code targets: observability is off, so calls are not
 * observed.
 */
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class ObserveUtils {

    public static void startCallableObservation(Strand strand, String serviceName, String resourceName) {
    }

    public static void stopObservation(Strand strand) {
    }

    public static void reportError(Strand strand, ErrorValue error) {
    }
}
