/*
 * Defines a GraphQL query, run through the Apollo client library, that fetches the vehicles
 * compatible with one product identified by productId. The query object supplies its operation
 * text, a fixed operation identifier and a name. It writes productId as its only variable through
 * a variables adapter and returns the adapter that parses a response into Data. Data,
 * MotorsProductPage, CompatibleVehicle, Manufacturer and Model follow the nesting of the selection
 * in the operation text. Each is an immutable value class whose equals, hashCode and toString
 * cover all its fields.
 */
package unnamed;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.Query;
import okhttp3.Response;

import java.util.List;

import ua.midanor.b2c.graph.catalog.type.MotorsVehicleDriveType;
import ua.midanor.b2c.graph.catalog.type.MotorsVehicleFuelType;

public final class ProductCompatibleVehiclesBlockQuery implements ScreenMarker {
    /**
     * The only variable of the query, and the only input to equals and hashCode of the query
     * object.
     */
    public final long productId;
    private static final String id = "ef82ce2f805055f724860f8deeee53f9060cbaf5ef04174c95168dfb23b84a24";
    private static final String name = "ProductCompatibleVehiclesBlockQuery";
    /**
     * Created once when the class loads, through the marker constructor; it supplies the operation
     * text.
     */
    public static final Companion Companion = new Companion(null);

    public ProductCompatibleVehiclesBlockQuery(long productId) {
        this.productId = productId;
    }

    @Override
    public void serializeVariables(GraphJsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ProductCompatibleVehiclesBlockQueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public GraphDataAdapter adapter() {
        // Wraps the data adapter with Adapters.objectAdapter so the data object of a response is
        // parsed into Data.
        return Adapters.objectAdapter(ProductCompatibleVehiclesBlockQueryDataAdapter.INSTANCE, false, 1, null);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String document() {
        // Returns the same constant text for every instance; productId reaches the server only
        // through serializeVariables.
        return Companion.operationDocument();
    }

    @Override
    public String name() {
        return name;
    }

    public final long getProductId() {
        return this.productId;
    }

    /**
     * Root of the parsed response. motorsProductPage is not checked for null, so Data may hold no
     * page, and hashCode then returns 0.
     */
    public static final class Data implements GraphOperation.Data {
        public final MotorsProductPage motorsProductPage;

        public Data(MotorsProductPage motorsProductPage) {
            this.motorsProductPage = motorsProductPage;
        }

        public final MotorsProductPage getMotorsProductPage() {
            return this.motorsProductPage;
        }

        /**
         * Uses a null-tolerant comparison, so two Data objects that both hold no page are equal.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data that = (Data) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.motorsProductPage, that.motorsProductPage))
                return false;
            return true;
        }

        public int hashCode() {
            MotorsProductPage motorsProductPage = this.motorsProductPage;
            return (motorsProductPage == null) ? 0 : motorsProductPage.hashCode();
        }

        public String toString() {
            return "Data(motorsProductPage=" + this.motorsProductPage + ')';
        }
    }


    public static final class MotorsProductPage {
        /**
         * The constructor rejects null, so a page always carries a list, possibly an empty one.
         */
        public final List compatibleVehicles;

        public MotorsProductPage(List compatibleVehicles) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compatibleVehicles, "compatibleVehicles");
            this.compatibleVehicles = compatibleVehicles;
        }

        public final List getCompatibleVehicles() {
            return this.compatibleVehicles;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MotorsProductPage)) return false;
            MotorsProductPage that = (MotorsProductPage) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.compatibleVehicles, that.compatibleVehicles))
                return false;
            return true;
        }

        /**
         * Hashes the list without a null check because the constructor forbids null; the result is
         * the list's own element-wise hash.
         */
        public int hashCode() {
            return this.compatibleVehicles.hashCode();
        }

        public String toString() {
            return "MotorsProductPage(compatibleVehicles=" + this.compatibleVehicles + ')';
        }
    }


    /**
     * One compatible vehicle. id, name, manufacturer and model are required. Engine size, power,
     * and drive and fuel data (each as an enum and as display text) may be null.
     */
    public static final class CompatibleVehicle {
        public final int id;
        public final String name;
        public final Double liters;
        public final Integer hp;
        public final MotorsVehicleDriveType driveType;
        public final String driveTypeText;
        public final MotorsVehicleFuelType fuelType;
        public final String fuelTypeText;
        public final Manufacturer manufacturer;
        public final Model model;

        /**
         * Only name, manufacturer and model are checked; null for any of them throws before a
         * field is set, while the other reference parameters accept null.
         */
        public CompatibleVehicle(int id, String name, Double liters, Integer hp, MotorsVehicleDriveType driveType, String driveTypeText, MotorsVehicleFuelType fuelType, String fuelTypeText, Manufacturer manufacturer, Model model) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
            this.id = id;
            this.name = name;
            this.liters = liters;
            this.hp = hp;
            this.driveType = driveType;
            this.driveTypeText = driveTypeText;
            this.fuelType = fuelType;
            this.fuelTypeText = fuelTypeText;
            this.manufacturer = manufacturer;
            this.model = model;
        }

        public final MotorsVehicleDriveType getDriveType() {
            return this.driveType;
        }

        public final String getDriveTypeText() {
            return this.driveTypeText;
        }

        public final MotorsVehicleFuelType getFuelType() {
            return this.fuelType;
        }

        public final String getFuelTypeText() {
            return this.fuelTypeText;
        }

        public final Integer getHp() {
            return this.hp;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CompatibleVehicle)) return false;
            CompatibleVehicle that = (CompatibleVehicle) other;
            // Compares fields in declaration order. Enums compare by identity, which is enough
            // because each enum constant exists once; the other fields go through a null-tolerant
            // equality check.
            if (this.id != that.id)
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.liters, that.liters))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hp, that.hp))
                return false;
            if (this.driveType != that.driveType) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.driveTypeText, that.driveTypeText))
                return false;
            if (this.fuelType != that.fuelType) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fuelTypeText, that.fuelTypeText))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.manufacturer, that.manufacturer))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.model, that.model))
                return false;
            return true;
        }

        public final int getId() {
            return this.id;
        }

        public final Double getLiters() {
            return this.liters;
        }

        public final Manufacturer getManufacturer() {
            return this.manufacturer;
        }

        /**
         * Folds all ten fields with a multiplier of 31 in declaration order, and each null field
         * adds 0. name, manufacturer and model are hashed directly because the constructor forbids
         * null for them.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.id);
            result = 31 * result + this.name.hashCode();
            result = 31 * result + ((this.liters == null) ? 0 : this.liters.hashCode());
            result = 31 * result + ((this.hp == null) ? 0 : this.hp.hashCode());
            result = 31 * result + ((this.driveType == null) ? 0 : this.driveType.hashCode());
            result = 31 * result + ((this.driveTypeText == null) ? 0 : this.driveTypeText.hashCode());
            result = 31 * result + ((this.fuelType == null) ? 0 : this.fuelType.hashCode());
            result = 31 * result + ((this.fuelTypeText == null) ? 0 : this.fuelTypeText.hashCode());
            result = 31 * result + this.manufacturer.hashCode();
            result = 31 * result + this.model.hashCode();
            return result;
        }

        public final Model getModel() {
            return this.model;
        }

        public final String getName() {
            return this.name;
        }

        public String toString() {
            // Copies the fields into locals and prints them in declaration order as
            // CompatibleVehicle(field=value, ...); null fields print as null.
            int i = this.id;
            String str1 = this.name;
            Double double_ = this.liters;
            Integer integer_ = this.hp;
            MotorsVehicleDriveType motorsVehicleDriveType = this.driveType;
            String str2 = this.driveTypeText;
            MotorsVehicleFuelType motorsVehicleFuelType = this.fuelType;
            String str3 = this.fuelTypeText;
            Manufacturer manufacturer = this.manufacturer;
            Model model = this.model;
            return "CompatibleVehicle(id=" + i + ", name=" + str1 + ", liters=" + double_ + ", hp=" + integer_ + ", driveType=" + motorsVehicleDriveType + ", driveTypeText=" + str2 + ", fuelType=" + motorsVehicleFuelType + ", fuelTypeText=" + str3 + ", manufacturer=" + manufacturer + ", model=" + model + ')';
        }
    }


    public static final class Manufacturer {
        public final int id;
        public final String name;

        public Manufacturer(int id, String name) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Manufacturer)) return false;
            Manufacturer that = (Manufacturer) other;
            if (this.id != that.id)
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name))
                return false;
            return true;
        }

        public int hashCode() {
            // For example, id 3 and name "A" give 31 * 3 + 65 = 158, since Integer.hashCode(3) is
            // 3 and "A".hashCode() is 65.
            return 31 * Integer.hashCode(this.id) + this.name.hashCode();
        }

        public String toString() {
            return "Manufacturer(id=" + this.id + ", name=" + this.name + ')';
        }
    }


    public static final class Model {
        public final int id;
        public final String name;
        /**
         * The dates are kept as the strings received and may be null; nothing here parses or
         * orders them.
         */
        public final String dateFrom;
        public final String dateTo;

        public Model(int id, String name, String dateFrom, String dateTo) {
            // Only name is checked: id is a primitive and both dates may be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
        }

        public final String getDateFrom() {
            return this.dateFrom;
        }

        public final String getDateTo() {
            return this.dateTo;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Model)) return false;
            Model that = (Model) other;
            if (this.id != that.id)
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateFrom, that.dateFrom))
                return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateTo, that.dateTo))
                return false;
            return true;
        }

        /**
         * Same fold as CompatibleVehicle. For example, id 2, name "A" and both dates null give 31
         * * 2 + 65 = 127, then 127 * 31 = 3937, then 3937 * 31 = 122047.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.id);
            result = 31 * result + this.name.hashCode();
            result = 31 * result + ((this.dateFrom == null) ? 0 : this.dateFrom.hashCode());
            result = 31 * result + ((this.dateTo == null) ? 0 : this.dateTo.hashCode());
            return result;
        }

        public String toString() {
            int i = this.id;
            String str1 = this.name;
            String str2 = this.dateFrom;
            String str3 = this.dateTo;
            return "Model(id=" + i + ", name=" + str1 + ", dateFrom=" + str2 + ", dateTo=" + str3 + ')';
        }
    }


    public static final class Companion {
        /**
         * Used by the static field, which passes null; the marker carries no data and only selects
         * this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String operationDocument() {
            // The selection lists exactly the fields held by CompatibleVehicle, Manufacturer and
            // Model. $productId is declared Long!, matching the non-null long productId.
            return "query ProductCompatibleVehiclesBlockQuery($productId: Long!) { motorsProductPage(productId: $productId) { compatibleVehicles { id name liters hp driveType driveTypeText fuelType fuelTypeText manufacturer { id name } model { id name dateFrom dateTo } } } }";
        }

        public Companion() {
        }
    }

    /**
     * Equality and hashing depend only on productId. For example, productId 5 hashes to 5, because
     * Long.hashCode folds the upper 32 bits into the lower ones and here they are zero.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductCompatibleVehiclesBlockQuery)) return false;
        ProductCompatibleVehiclesBlockQuery that = (ProductCompatibleVehiclesBlockQuery) other;
        if (this.productId != that.productId)
            return false;
        return true;
    }

    public int hashCode() {
        return Long.hashCode(this.productId);
    }

    public String toString() {
        return "ProductCompatibleVehiclesBlockQuery(productId=" + this.productId + ')';
    }
}
