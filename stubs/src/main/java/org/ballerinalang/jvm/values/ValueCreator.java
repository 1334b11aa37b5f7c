/*
 * Stand-in for the runtime the generated code targets: the registry through which a module's
 * records and objects are created by name.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + version, creator);
    }

    /**
     * The creator a module registered at its init, or null before that.
     */
    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        return CREATORS.get(orgName + "/" + moduleName + ":" + version);
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> strandProperties, Object[] args);
}
