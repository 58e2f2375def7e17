package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavArgumentsKt {
    /**
     * Returns keys, in the map's iteration order, whose argument is neither nullable nor has a
     * default value and for which isArgumentMissing returns true. An empty map gives an empty list.
     */
    public static final List findMissingArguments(Map map, Function1 isArgumentMissing) {
        List result;
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(isArgumentMissing, "isArgumentMissing");
        Map requiredArguments = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            androidx.navigation.NavArgument argument = (androidx.navigation.NavArgument) entry.getValue();
            Boolean flag = argument != null ? Boolean.valueOf(argument.isNullable()) : null;
            // A null argument value throws here rather than being skipped.
            Intrinsics.checkNotNull(flag);
            if (!flag.booleanValue() && !argument.isDefaultValuePresent()) {
                requiredArguments.put(entry.getKey(), entry.getValue());
            }
        }
        Set requiredKeys = requiredArguments.keySet();
        ArrayList missingKeys = new ArrayList();
        for (Object key : requiredKeys) {
            if (((Boolean) isArgumentMissing.invoke((String) key)).booleanValue()) {
                missingKeys.add(key);
            }
        }
        result = missingKeys;
        return result;
    }
}
