/*
 * Turns the compatible-vehicles query result into a UI block. mapToBlock groups vehicles by
 * manufacturer, and groupModifications splits each manufacturer's vehicles by model name and year
 * range. describeSpecs builds one vehicle's text from engine, power, drive and fuel data using
 * localised strings, and joinWithDash formats year ranges. Grouping keeps first-appearance order;
 * only the final manufacturer list is re-sorted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.midanor.b2c.core.compatible.vehicles.CompatibleVehicleModel;
import ua.midanor.b2c.core.compatible.vehicles.CompatibleVehicleModifications;
import ua.midanor.b2c.core.compatible.vehicles.VehicleModificationModel;
import ua.midanor.b2c.core.compatible.vehicles.localisation.CoreCompatibleVehiclesStringResource;
import ua.midanor.b2c.feature.product.details.domain.model.block.EmptyBlock;

public final class VehicleModelsMapper {

    /**
     * Supplies the localised phrase for each spec part.
     */
    public final Localisation localisation;

    public VehicleModelsMapper(Localisation localisation) {
        Intrinsics.checkNotNullParameter(localisation, "localisation");
        this.localisation = localisation;
    }

    public final EmptyBlock.CompatibleVehicles mapToBlock(ProductCompatibleVehiclesBlockQuery.Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ProductCompatibleVehiclesBlockQuery.MotorsProductPage motorsProductPage =
                data.getMotorsProductPage();
        List<ProductCompatibleVehiclesBlockQuery.CompatibleVehicle> compatibleVehicles =
                motorsProductPage != null ? motorsProductPage.getCompatibleVehicles() : null;
        // A null page or a null list is treated as empty, and an empty list makes the method
        // return null, so callers must handle a null block.
        if (compatibleVehicles == null) {
            compatibleVehicles = CollectionsKt.emptyList();
        }
        if (compatibleVehicles.isEmpty()) {
            return null;
        }
        // group vehicles by manufacturer, keeping the order of first appearance
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        // Manufacturer objects are the map keys, so vehicles share a group only when their
        // Manufacturer values are equal under equals and hashCode.
        for (Object element : compatibleVehicles) {
            ProductCompatibleVehiclesBlockQuery.Manufacturer manufacturer = ((ProductCompatibleVehiclesBlockQuery.CompatibleVehicle) element).getManufacturer();
            Object group = linkedHashMap.get(manufacturer);
            if (group == null) {
                group = (List) new ArrayList();
                linkedHashMap.put(manufacturer, group);
            }
            ((List) group).add(element);
        }
        Iterator entries = linkedHashMap.entrySet().iterator();

        ArrayList list = new ArrayList(linkedHashMap.size());
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ProductCompatibleVehiclesBlockQuery.Manufacturer manufacturer2 = (ProductCompatibleVehiclesBlockQuery.Manufacturer) entry.getKey();
            // Each manufacturer becomes one model with its id, its name and the modification
            // groups built from its own vehicles only.
            list.add(new CompatibleVehicleModel(manufacturer2.getId(), manufacturer2.getName(), groupModifications((List) entry.getValue())));
        }
        // The count is taken before sorting, which does not change it. With 5 manufacturers the
        // block is Limited(2); with 3 or fewer it is None.
        int size = list.size();
        // sortedWith is stable, so manufacturers with equal modification counts keep their
        // first-appearance order.
        return new EmptyBlock.CompatibleVehicles(CollectionsKt.sortedWith(list, new ModelSizeComparator()), size > 3 ? new CompactMode.Limited(size - 3) : CompactMode.None.INSTANCE);
    }

    /**
     * Input is one manufacturer's vehicles. Output has one entry per distinct title, each listing
     * its vehicles in input order.
     */
    public final List groupModifications(List vehicles) {
        // group vehicles by model name and year range
        LinkedHashMap linkedHashMap = new LinkedHashMap();

        for (Object element : vehicles) {
            ProductCompatibleVehiclesBlockQuery.Model model = ((ProductCompatibleVehiclesBlockQuery.CompatibleVehicle) element).getModel();
            // Model Golf from 2008 to 2012 gives Golf (2008 — 2012), and a missing end year gives
            // Golf (2008 — ). Rows whose year ranges differ therefore land in different groups.
            String title = model.getName() + " (" + joinWithDash(model.getYearFrom(), model.getYearTo()) + ")";
            Object group = linkedHashMap.get(title);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(title, group);
            }
            ((List) group).add(element);
        }
        Iterator entries = linkedHashMap.entrySet().iterator();

        ArrayList list = new ArrayList(linkedHashMap.size());
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String str = (String) entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator vehicleIterator = iterable.iterator();

            while (vehicleIterator.hasNext()) {
                ProductCompatibleVehiclesBlockQuery.CompatibleVehicle compatibleVehicle =
                        (ProductCompatibleVehiclesBlockQuery.CompatibleVehicle) vehicleIterator.next();
                // Each vehicle keeps its own id and name and gets a specs line from describeSpecs.
                arrayList.add(new VehicleModificationModel(compatibleVehicle.getId(), compatibleVehicle.getName(), describeSpecs(compatibleVehicle)));
            }
            list.add(new CompatibleVehicleModifications(str, arrayList));
        }
        return list;
    }

    public final String describeSpecs(ProductCompatibleVehiclesBlockQuery.CompatibleVehicle vehicle) {
        // Parts are added in a fixed order: engine, power, drive type, fuel type. Each is added
        // only when present, and every part after the first is preceded by a comma and space. All
        // four missing yields an empty string.
        StringBuilder sb = new StringBuilder();
        Number liters = vehicle.getLiters();
        if (liters != null) {
            // Liters go through the pattern %.2f, so 1.6 reaches the ENGINE string as 1.60.
            sb.append(localisation.getString(CoreCompatibleVehiclesStringResource.ENGINE, FormatUtils.format("%.2f", Double.valueOf(liters.doubleValue()))));
        }
        Number hp = vehicle.getHp();
        if (hp != null) {
            // intValue drops any fraction, so 150.7 horsepower becomes 150.
            int intValue = hp.intValue();
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(localisation.getString(CoreCompatibleVehiclesStringResource.POWER, Integer.valueOf(intValue)));
        }
        String driveTypeText = vehicle.getDriveTypeText();
        if (driveTypeText != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(localisation.getString(CoreCompatibleVehiclesStringResource.DRIVE_TYPE, driveTypeText));
        }
        String fuelTypeText = vehicle.getFuelTypeText();
        if (fuelTypeText != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(localisation.getString(CoreCompatibleVehiclesStringResource.FUEL_TYPE, fuelTypeText));
        }
        return sb.toString();
    }

    public final String joinWithDash(String str, String str2) {
        // Null years become empty strings rather than the text null, while the dash and its spaces
        // are always kept.
        return (str != null ? str : "") + " — " + (str2 != null ? str2 : "");
    }
}
