/*
 * Holds an application's version and identifier strings and answers BuildInfo and
 * ApplicationConfig queries with them. Only getVersion and getApplicationId return the stored
 * fields directly. Every other getter passes this object to the matching DefaultImpls helper of
 * its interface, and that helper can read the two values back through these getters. Both
 * constructor arguments are null-checked, so the fields are never null.
 */
package unnamed;

import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask;
import ua.midanor.b2c.core.utils.project.config.ApplicationProjectType;
import ua.midanor.b2c.core.utils.project.config.environment.Environments;

public final class AppBuildInfo implements BuildInfo, ApplicationConfig {
    public final String version;
    public final String applicationIdentifier;

    public AppBuildInfo(String version, String applicationIdentifier) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(applicationIdentifier, "applicationIdentifier");
        this.version = version;
        this.applicationIdentifier = applicationIdentifier;
    }

    @Override
    public ApplicationDomain getDomain() {
        // No result is cached here or in the getters below, so each call runs the default helper
        // again.
        return ApplicationConfig.DefaultImpls.getDomain(this);
    }

    @Override
    public ApplicationOrigin getOrigin() {
        return ApplicationConfig.DefaultImpls.getOrigin(this);
    }

    @Override
    public ApplicationPlatform getPlatform() {
        return ApplicationConfig.DefaultImpls.getPlatform(this);
    }

    @Override
    public ApplicationName getName() {
        return ApplicationConfig.DefaultImpls.getName(this);
    }

    @Override
    public Environments getEnvironments() {
        return ApplicationConfig.DefaultImpls.getEnvironments(this);
    }

    @Override
    public ApplicationPhoneNumberMask getPhoneNumberMask() {
        return ApplicationConfig.DefaultImpls.getPhoneNumberMask(this);
    }

    @Override
    public ApplicationProjectType getProjectType() {
        return ApplicationConfig.DefaultImpls.getProjectType(this);
    }

    @Override
    public ApplicationHost getHost() {
        return ApplicationConfig.DefaultImpls.getHost(this);
    }

    @Override
    public ApplicationScheme getAppScheme() {
        return ApplicationConfig.DefaultImpls.getAppScheme(this);
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getBuildVersion() {
        // Not read from the version field here; the BuildInfo default helper produces it from this
        // object.
        return BuildInfo.DefaultImpls.getBuildVersion(this);
    }

    @Override
    public boolean isDebug() {
        return BuildInfo.DefaultImpls.isDebug(this);
    }

    @Override
    public String getApplicationId() {
        return applicationIdentifier;
    }
}
