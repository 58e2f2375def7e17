/*
 * Exposes four Android view ID values from the app's generated R class as static fields of this
 * holder.
 */
package unnamed;

import ua.midanor.b2c.R;

public abstract class ResourceIds2 {
    public static final int resourceIdFirst = R.id.widget_forecast_datetime_container;
    public static final int resourceIdSecond = R.id.widget_forecast_metrics_tv;
    public static final int resourceIdThird = R.id.widget_forecast_temperature_tv;
    public static final int resourceIdFourth = R.id.widget_forecast_weather_img_res;
}
