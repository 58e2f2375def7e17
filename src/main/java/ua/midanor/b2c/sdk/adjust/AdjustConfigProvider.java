/*
 * Supplies Adjust SDK settings: a fixed app token, the default environment from AdjustSettings,
 * and the default log level as returned by the injected AdjustLoggingFilter.
 */
package ua.midanor.b2c.sdk.adjust;

public final class AdjustConfigProvider implements AdjustSettings {
  public final AdjustLoggingFilter adjustLoggingFilter;

  public AdjustConfigProvider(AdjustLoggingFilter adjustLoggingFilter) {
    this.adjustLoggingFilter = adjustLoggingFilter;
  }

  @Override
  public String getToken() {
    return "YOUR_ADJUST_APP_TOKEN";
  }

  @Override
  public AdjustConfiguration.Environment getEnvironment() {
    return AdjustSettings.DefaultImpls.getEnvironment(this);
  }

  @Override
  public AdjustConfiguration.LogLevel getLogLevel() {
    return adjustLoggingFilter.filter(AdjustSettings.DefaultImpls.getLogLevel(this));
  }
}
