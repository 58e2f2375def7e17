package ua.midanor.b2c

import server.StandInServer
import unnamed.ApplicationConfig

/** The stand-in backend for a test run: started once, and the app pointed at it before it starts. */
object Backend {
    val server: StandInServer by lazy {
        StandInServer().also { System.setProperty(ApplicationConfig.SERVER_PROPERTY, it.start()) }
    }
}
