package email

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the user's mail app on a new message to the given address. */
class EmailHandler(private val context: Context) {
    fun sendEmail(address: String) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
