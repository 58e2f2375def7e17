/*
 * Opens the chat from the product card of product 100 and checks what reaches the chat server and
 * the screen. Sign-in and the routing of bind requests to the chat service must come first. The
 * card's chat button starts the dialog, and the test captures that intent and launches it itself.
 * Once the dialog has joined the room, tapping the show-context button sends a context message,
 * which is checked in the server's company-10 room and then as a product row in the dialog's list.
 */
package ua.midanor.b2c.chat

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.waitUntil
import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.chat.ChatNotificationService
import ua.midanor.b2c.ui.chat.dialog.DialogActivity
import ua.midanor.b2c.ui.product.ProductCardActivity

/** The product card's chat with the seller: the dialog it opens sends the product into the seller's room and shows it there. */
@RunWith(RobolectricTestRunner::class)
class ProductChatTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun sendTheProductReachesTheSellersRoom() {
        var signedIn = false
        UserInteractor(Shnagger.INSTANCE).signIn("olena@example.com", "olena-password").subscribe({ signedIn = true }, { throw it })
        waitUntil("the sign-in") { signedIn }
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatNotificationService::class.java).create().get()
        // The dialog binds to the chat service, so the service's binder is registered before the
        // dialog is launched.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatNotificationService::class.java), service.onBind(Intent()))
        var dialog: Intent? = null
        ActivityScenario.launch<ProductCardActivity>(Intent(app, ProductCardActivity::class.java).putExtra("productId", 100)).onActivity { card ->
            val scroll = card.findViewById<View>(R.id.info_scrollView)!!
            // The card shows its scroll view once the product has loaded, and only then is its
            // chat button clicked.
            waitUntil("the product card loaded") { scroll.visibility == View.VISIBLE }
            card.findViewById<View>(R.id.chat_button)!!.performClick()
            // The intent is kept outside the block, so the dialog can be launched in its own
            // scenario after the card's.
            waitUntil("the chat button to open the dialog") { dialog = shadowOf(card).nextStartedActivity; dialog != null }
        }
        ActivityScenario.launch<DialogActivity>(dialog!!).onActivity { activity ->
            waitUntil("the dialog joined to the room (send enabled)") { activity.findViewById<View>(R.id.send_button)!!.isEnabled }
            activity.findViewById<View>(R.id.showContext_button)!!.performClick()
            // The test expects product 100's chat to land in a room whose company id is 10.
            val room = Backend.server.store.chatRooms.values.first { it.companyId == 10 }
            waitUntil("the product sent into the seller's room") { room.messages.any { it.subject == "context" } }
            val sent = room.messages.single { it.subject == "context" }
            // Both the sender "1" (the signed-in buyer) and the item id 100 from the card's
            // "productId" extra are checked.
            assertEquals(listOf("1", 100), listOf(sent.userIdent, sent.context!!.getInt("context_item_id")))
            // and the room on the screen shows the product sent
            val list = activity.findViewById<RecyclerView>(R.id.messages_recyclerView)!!
            // Without measuring and laying out the list, its rows may not exist as child views,
            // and the product name would not be found.
            fun products(): List<String> {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 4000)
                return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.contextName_textView)?.text?.toString() }
            }
            waitUntil("the product shown in the room") { products().isNotEmpty() }
            assertEquals(listOf("Смартфон Nova 8 128 ГБ"), products())
        }
    }
}
