package unnamed;

import java.util.Comparator;

import ua.midanor.b2c.core.compatible.vehicles.CompatibleVehicleModel;

/**
 * Compares the models in reversed argument order, so models with more modifications sort first.
 */
public final class ModelSizeComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return CompareUtils.compareValues(((CompatibleVehicleModel) obj2).getModifications().size(),
                ((CompatibleVehicleModel) obj1).getModifications().size());
    }
}
