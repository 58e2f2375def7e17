/*
 * Hosts a ChatListFragment, binds to ChatNotificationService and passes the bound
 * IBesidaAidlInterface to every callback registered through getBesidaInterface. onCreate sets up
 * the toolbar, whose navigation button finishes the activity, adds the fragment in the mode read
 * from the launch intent, and then starts the bind. The service connection stores the interface
 * and notifies every registered listener, or notifies them and clears it on disconnect. onDestroy
 * unbinds.
 */
package ua.midanor.b2c.ui.chat.list

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.R
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.main.GetBesidaAidl
import ua.midanor.b2c.ui.main.GetBesidaAidlCallback

class BannedChatsListActivity : AppCompatActivity(), GetBesidaAidl {
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected.
     */
    private var besidaAidlInterface: IBesidaAidlInterface? = null

    private val besidaListeners = mutableListOf<GetBesidaAidlCallback>()

    /**
     * A callback that registers after the service is already connected gets connect at once.
     * Otherwise it waits for onServiceConnected. Either way it stays in the list for later
     * disconnect and reconnect events.
     */
    override fun getBesidaInterface(callback: GetBesidaAidlCallback) {
        besidaListeners.add(callback)
        besidaAidlInterface?.run { callback.connect(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        setFragment()

        // BIND_AUTO_CREATE creates the service if needed. The result arrives asynchronously in
        // chatServiceConnection.
        bindService(Intent(this, ChatNotificationService::class.java), chatServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // Pairs with the bindService call in onCreate.
        unbindService(chatServiceConnection)
        super.onDestroy()
    }

    private fun setFragment() {
        // Falls back to mode 0 when the activity was started without the KEY_MODE extra.
        val fragment = ChatListFragment.newInstance(intent.getIntExtra(KEY_MODE, 0))
        fragment.userVisibleHint = true
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
    }

    private val chatServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            besidaListeners.forEach { it.disconnect() }
            besidaAidlInterface = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            besidaAidlInterface = IBesidaAidlInterface.Stub.asInterface(service)
            besidaListeners.forEach { it.connect(besidaAidlInterface) }
        }
    }

    companion object {
        private const val KEY_MODE = "key_mode"

        /**
         * Stores mode under KEY_MODE, which setFragment reads back.
         */
        fun start(context: Context, mode: Int) {
            val intent = Intent(context, BannedChatsListActivity::class.java)
            intent.putExtra(KEY_MODE, mode)
            context.startActivity(intent)
        }
    }
}
