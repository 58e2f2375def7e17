/*
 * Groups the string keys used in checkout for delivery type, sender name parts, address parts and
 * the NOVA_POSHTA fields, plus an enum of two delivery modes. The enum's toString yields the
 * service-type strings, not the constant names.
 */
package ua.midanor.b2c.ui.checkout;

public class CheckoutHelper {
    public static String NOVAPOSHTA_TYPE                    = "nova_poshta";
    public static String NOVAPOSHTA_PRIVATBANK_TYPE         = "nova_poshta_privatbank";

    public static String FROM_SECOND_NAME                   = "from_second_name";
    public static String FROM_LAST_NAME                     = "from_last_name";

    public static String ADDRESS_REGION                     = "address_region";
    public static String ADDRESS_CITY                       = "address_city";
    public static String ADDRESS_STREET                     = "address_street";
    public static String ADDRESS_ZIP_CODE                   = "address_zip_code";


    public static String  NOVA_POSHTA_CITY                  = "np_city";
    public static String  NOVA_POSHTA_WAREHOUSES            = "np_warehouses";
    public static String  NOVA_POSHTA_WAREHOUSES_POCHTAMAT  = "np_warehouses_pochtomat";
    public static String  NOVA_POSHTA_STREET                     = "np_street";
    public static String  NOVA_POSHTA_NUMBER_BUILDING_FLAT      = "np_number_house_appart";

    public static String  NOVA_POSHTA_BUILDING_NUMBER      = "np_building_number";
    public static String  NOVA_POSHTA_FLAT_NUMBER      = "np_flat_number";

    /**
     * Callers that need the API value should use toString rather than name(), since the two differ
     * for both constants.
     */
    public enum  NovaPoshtaDeliverType {
        POST_OFFICE,//WarehouseWarehouse
        ADDRESS;//WarehouseDoors

        @Override
        public String toString() {
            // For example, ADDRESS.toString() gives "WarehouseDoors" while ADDRESS.name() still
            // gives "ADDRESS".
            if (this == POST_OFFICE) {
                return "WarehouseWarehouse";
            } else if (this == ADDRESS) {
                return "WarehouseDoors";

            }
            return super.toString();
        }
    }
}
