/*
 * Orders vehicle models by modification count, largest first. obj2's count is compared with
 * obj1's, so a model with 5 modifications comes before one with 2.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import ua.midanor.b2c.core.compatible.vehicles.CompatibleVehicleModel;

public final class ModelSizeComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ComparisonsKt.compareValues(((CompatibleVehicleModel) obj2).getModifications().size(),
                ((CompatibleVehicleModel) obj1).getModifications().size());
    }
}
