package unnamed

/**
 * Where the app's backend is and how the shop is named on it. All addresses come from one setting:
 * the Java system property [SERVER_PROPERTY] (runs and tests set it to the local stand-in server),
 * else the shop's own address.
 */
data class ApplicationConfig(
    val network: Network,
    val services: Services,
    val environment: Environment,
    val name: Name,
) {
    /** The app's name (res/values/strings.xml's app_name): a push without a title shows it. */
    data class Name(val value: String)

    /** The site the app's pages and images are served from. */
    data class Network(val baseUrl: String, val site: Site)

    data class Site(val domain: String)

    /** The backend's services: REST and user GraphQL (api), catalog GraphQL (graphql), event collector (hdfs). */
    data class Services(val api: Service, val graphql: Service, val hdfs: Service)

    data class Service(val url: String)

    /** The host that links to the shop's pages name. */
    data class Environment(val host: String)

    companion object {
        const val SERVER_PROPERTY = "ua.midanor.b2c.server"
        private const val DEFAULT_SERVER = "https://shop.example/"

        /** [appName]: the app's name (app_name); the older data layer, which reads only the addresses, leaves it empty. */
        @JvmOverloads
        fun fromSettings(appName: String = ""): ApplicationConfig {
            val base = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER).let { if (it.endsWith("/")) it else "$it/" }
            val host = java.net.URI(base).host
            return ApplicationConfig(
                network = Network(baseUrl = base, site = Site(domain = host)),
                services = Services(api = Service(base), graphql = Service(base), hdfs = Service(base + "hdfs/")),
                environment = Environment(host = host),
                name = Name(appName),
            )
        }
    }
}
